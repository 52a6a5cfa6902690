/*
 * Hooks a WebView's navigation callbacks to inject site scripts, redirect app-scheme links and
 * keep loading and history state in the shared listener. On each history update of a URL accepted
 * by DownloadUtil.isLinkAvailable, it finds the first config whose pattern occurs in the URL. It
 * then joins the common script and the site script, caching each in WebviewJsUtils.scriptMaps
 * after the first read, and runs the result. onPageStarted and onPageFinished toggle
 * listener.isLoading. onPageFinished records a page only while _wasFocused is true and
 * _oldFocusedState is false, and onReceivedHttpError sets _oldFocusedState to true.
 */
package com.welrobex.app.videodownloader.screen

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.welrobex.app.dydownloader.utils.Utils
import com.welrobex.app.videodownloader.R
import com.welrobex.app.videodownloader.YYApplication
import com.welrobex.app.videodownloader.utils.DownloadUtil
import com.welrobex.app.videodownloader.utils.UrlObject
import com.welrobex.app.videodownloader.utils.UrlRecordsUtil
import com.welrobex.app.videodownloader.utils.WebviewJsUtils
import java.io.File
import kotlin.jvm.internal.Ref
import org.json.JSONArray
import org.json.JSONObject

/**
 * oldVideoId is a shared mutable holder, so the last redirected bilibili id persists across calls
 * and repeated deep links for that id are ignored.
 */
class BrowserScreenWebViewClient(val listener: WebViewListener, val oldVideoId: Ref.ObjectRef<String?> // 用于去重
) : WebViewClient() {
    override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
        super.doUpdateVisitedHistory(view, url, isReload)
        if (url != null && DownloadUtil.isLinkAvailable(url)) {
            var jsCode: String? = null
            var script: String? = null
            // 找到第一个 patterns 匹配的配置，拼接通用脚本和站点脚本
            loop@ for (i in 0 until WebviewJsUtils.httpConfigList.length()) {
                try {
                    val config = WebviewJsUtils.httpConfigList.get(i) as JSONObject
                    val patterns: JSONArray = config.getJSONArray("patterns")
                    for (j in 0 until patterns.length()) {
                        val pattern = patterns.getString(j)
                        // This is a plain substring test, not a regex. For example, the pattern
                        // "video/" matches any URL containing that text anywhere.
                        if (url.indexOf(pattern) == -1) {
                            continue
                        }
                        val name = config.getString("name")
                        val scriptMaps = WebviewJsUtils.scriptMaps
                        // Each script is read from the unzip folder only on first use and is
                        // served from scriptMaps afterwards. The common script is looked up under
                        // commonFileName and the site script under the config's name.
                        val commonScript = if (scriptMaps.containsKey(WebviewJsUtils.commonFileName)) {
                            scriptMaps[WebviewJsUtils.commonFileName]
                        } else {
                            WebviewJsUtils.readContentFromFile(File(WebviewJsUtils.getScriptUnZipPath() + "/android_scripts/", WebviewJsUtils.commonFileName)).also {
                                scriptMaps[WebviewJsUtils.commonFileName] = it
                            }
                        }
                        script = commonScript
                        val siteScript = if (scriptMaps.containsKey(name)) {
                            scriptMaps[name]
                        } else {
                            WebviewJsUtils.readContentFromFile(File(WebviewJsUtils.getScriptUnZipPath() + "/android_scripts/", name)).also {
                                scriptMaps[name] = it
                            }
                        }
                        script = script + siteScript
                        break@loop
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            if (script != null) {
                val title = YYApplication.context.getString(R.string.title_download_video)
                // Every literal "Download Video" in the joined script is replaced by the string
                // resource title_download_video, so the injected text uses the app's localized
                // wording.
                jsCode = script.replace("Download Video", title)
            }
            view?.loadUrl("javascript:$jsCode")
        }
        val txt = "doUpdateVisitedHistory:$url"
        println(txt)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val txt = "shouldOverrideUrlLoading: ${request?.url.toString()}"
        println(txt)
        val sp = listOf("snssdk", "snapchat")
        val url = request?.url.toString()
        // Returning true for these scheme prefixes stops the WebView from trying to open them.
        val app = sp.any { url.startsWith(it) }
        if (app) {
            return true
        }

        val b = url.startsWith("bilibili")
        if (b) {
            // 从 bilibili://video/aid 中提取 aid
            val app = Utils.application
            val videoId = (Regex("bilibili://video/(\\d+)").find(url)?.groups?.get(1)?.value)?.toString()
            if (videoId != null) {
                // Only an id that differs from the last one triggers a load, so the same deep link
                // fired again does not reload the page.
                if (oldVideoId.element != videoId) {
                    val nUrl = "https://www.bilibili.com/video/av$videoId"
                    view?.loadUrl(nUrl) // 改用网页链接加载
                    oldVideoId.element = videoId
                }
            }
            // Any URL starting with "bilibili" is blocked here, including one without a numeric
            // id.
            return true
        }
        return super.shouldOverrideUrlLoading(view, request)
    }

    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
        return super.shouldInterceptRequest(view, request)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // isLoading is set here and cleared again in onPageFinished.
        listener.isLoading.value = true
        val txt = "onPageStarted:${url}"
        println(txt)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        listener.isLoading.value = false
        val txt = "加载完成:$url"
        println(txt)
        if (url == null) {
            return
        }
        // The URL reaches the view model before the null view check, so it updates even when no
        // title can be read.
        listener.viewModel.updateUrl(url) // 刷新当前网址
        if (view == null) {

            return
        }
        val title = view.title.toString()
        val record = UrlObject(title, url)
        // Clearing _wasFocused after a record means only one entry is written per focused
        // navigation, until the flag is set again elsewhere.
        if (listener._wasFocused.value && !listener._oldFocusedState.value) {
            val scheme = listOf("http")
            // The "http" prefix also matches https URLs.
            if (scheme.any { url.startsWith(it) }) { // 过滤非 HTTP/HTTPS 链接
                listener._wasFocused.value = false
                // 只在成功加载且 URL 有效的情况下记录历史
                UrlRecordsUtil.addRecord(record, UrlRecordsUtil.RecordType.RECENT)
                UrlRecordsUtil.addRecord(record, UrlRecordsUtil.RecordType.HISTORY)
            }
        }
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        val txt = "onReceivedError:$error"
        println(txt)
    }

    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
        super.onReceivedHttpError(view, request, errorResponse)
        listener._oldFocusedState.value = true // 如果是 HTTP 错误，设置失败标志，防止错误的历史记录
        val errorCode = errorResponse?.statusCode
        val url = request?.url
        val txt = "onReceivedHttpError:$errorCode, $url"
        println(txt)
    }
}
