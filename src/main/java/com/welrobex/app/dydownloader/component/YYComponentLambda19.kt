/*
 * Runs one of six unrelated callback bodies, chosen by classId, each reading its captured values
 * from the four untyped slots and casting them to the types that branch expects. Branch 0 submits
 * text and dismisses focus and the keyboard. Branches 1, 4 and the default add rows to a
 * LazyListScope. Branch 2 navigates to a URL and updates screen state. Branch 3 creates or reuses
 * the application-wide WebView and returns it. What each slot means is fixed per classId, so
 * values passed in another order throw ClassCastException only when invoke runs.
 */
package com.welrobex.app.dydownloader.component

import android.content.Context
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import com.welrobex.app.videodownloader.screen.ShowWebviewCaptures
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.welrobex.app.videodownloader.screen.BrowserScreenSetters
import android.webkit.WebChromeClient
import com.welrobex.app.videodownloader.MainActivity
import com.welrobex.app.videodownloader.MainActivityWebAppInterface
import com.welrobex.app.videodownloader.ScreenListeners
import com.welrobex.app.videodownloader.SettingActivityOnCreate1Lambda
import com.welrobex.app.videodownloader.screen.TopScreenContent
import androidx.compose.runtime.currentComposer
import com.welrobex.app.videodownloader.YYApplication
import com.welrobex.app.videodownloader.model.BrowserViewModel
import com.welrobex.app.videodownloader.screen.itemsContentType
import com.welrobex.app.videodownloader.screen.BrowserScreenWebViewClient
import com.welrobex.app.videodownloader.screen.MediaListRowContent
import com.welrobex.app.videodownloader.room.FolderVideo
import com.welrobex.app.videodownloader.ui.page.download.`ComposableSingletons$FormatPageKt`
import com.welrobex.app.videodownloader.ui.page.download.formatGroupItem

// Shared lambda class: classId selects which captured body runs.
class YYComponentLambda19(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val classId: Int
) : Function1<Any?, Any> {

    /**
     * Reorders its arguments into the slots branch 3 reads: webViewClient goes to first, url to
     * second, chromeClient to third and popup to fourth, with classId fixed at 3.
     */
    constructor(
        webViewClient: BrowserScreenWebViewClient,
        chromeClient: WebChromeClient,
        popup: ShowWebviewCaptures,
        url: String
    ) : this(webViewClient, url, chromeClient, popup, 3)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any {
        // Every branch returns Unit except branch 3, which returns the WebView, so only a classId
        // 3 instance yields a usable view.
        when (classId) {
            // The callback in first gets the text in second before focus is cleared and the
            // keyboard hidden; input is ignored here.
            0 -> {
                (first as Function1<String, *>).invoke(second as String)
                (third as FocusManager).clearFocus()
                // The controller may be null, and then only focus is cleared.
                val controller = fourth as SoftwareKeyboardController?
                if (controller != null) {
                    controller.hide()
                }
                return Unit
            }
            1 -> {
                // Adds two items in order with null keys: first the item built around the action
                // in first, then the TopScreenContent row built from the text in second, the
                // action in third and the state in fourth.
                val content = input as LazyListScope
                val action = first as Function0<*>
                val firstItemContent = SettingActivityOnCreate1Lambda(7, action)
                LazyListIntervalContent.`item$default`(content, null, { firstItemContent(this) }, 3)
                val secondAction = third as Function0<*>
                val state = fourth as MutableState<*>
                val text = second as String
                val secondItemContent = TopScreenContent(text, secondAction, state, 3)
                LazyListIntervalContent.`item$default`(content, null, { secondItemContent(this, currentComposer, 0) }, 3)
                return Unit
            }
            2 -> {
                // The view model is updated even when no WebView exists yet; the page load happens
                // only if the state in second already holds one. The state in third is then set to
                // true and the flag in fourth cleared.
                val url = input as String
                (first as BrowserViewModel).updateUrl(url)
                val value = (second as MutableState<*>).value as WebView?
                if (value != null) {
                    value.loadUrl(url)
                }
                (third as MutableState<Any?>).value = true
                BrowserScreenSetters.setFlag(fourth as MutableState<*>, false)
                return Unit
            }
            3 -> {
                // Reuse the application's WebView, creating and configuring it on first use.
                val context = input as Context
                // The application context must be a YYApplication, which holds the single WebView
                // shared across calls.
                val application = context.applicationContext as YYApplication
                val popup = fourth as ShowWebviewCaptures
                // Recorded before creation so that the initial URL in second loads only for a
                // WebView made on this call; a reused one keeps its current page.
                val isExistWebView = application.webView != null
                if (application.webView == null) {
                    val webView = WebView(context)
                    application.webView = webView
                    val settings: WebSettings? = webView.settings
                    if (settings != null) {
                        settings.setDomStorageEnabled(true)
                        settings.setJavaScriptEnabled(true)
                        settings.setMediaPlaybackRequiresUserGesture(false)
                        settings.setUserAgentString("Mozilla/5.0 (Linux; Android 10; Mobile) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/89.0.4389.90 Mobile Safari/537.36")
                        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW)
                        settings.setUseWideViewPort(true)
                        settings.setLoadWithOverviewMode(true)
                        settings.setDefaultTextEncodingName("utf-8")
                    }
                    val createdWebView = application.webView
                    if (createdWebView != null) {
                        createdWebView.setLayoutParams(ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                    }
                    // Cookie settings are applied only on creation and carry over to later reuse.
                    val cookieManager = CookieManager.getInstance()
                    cookieManager.setAcceptCookie(true)
                    cookieManager.setAcceptThirdPartyCookies(application.webView, true)
                }
                // Cannot be null here, because the WebView either already existed or was just
                // assigned above.
                val webView = application.webView!!
                System.out.println("init webview")
                // popup.mContext must hold a MutableState; writing the WebView into it publishes
                // it to whatever reads that state.
                val webViewState = popup.mContext as MutableState<Any?>
                webViewState.value = webView
                val shownWebView = webViewState.value as WebView?
                if (shownWebView != null) {
                    val browserScreenListener = (popup.mContentView as ScreenListeners).browserScreenListener
                    val activity: MainActivity = browserScreenListener.getActivity()
                    // The JavaScript bridge is added under "java_obj" on every call, reuse
                    // included, with the activity passed as both arguments.
                    shownWebView.addJavascriptInterface(MainActivityWebAppInterface(activity, activity), "java_obj")
                }
                if (!isExistWebView) {
                    webView.loadUrl(second as String)
                }
                // A View can have only one parent, so the shared WebView is detached from any
                // earlier container; attaching it again elsewhere would otherwise throw
                // IllegalStateException.
                val parent = webView.parent
                val viewGroup = if (parent is ViewGroup) parent else null
                if (viewGroup != null) {
                    viewGroup.removeView(webView)
                }
                // The clients are set on every call, so the ones captured by this instance replace
                // any left from an earlier screen.
                webView.setWebViewClient(first as BrowserScreenWebViewClient)
                webView.setWebChromeClient(third as WebChromeClient)
                return webView
            }
            4 -> {
                // The header lambda_13 appears only when the first map has entries. Each entry
                // then becomes one item keyed by its String key, built with type 1 for the first
                // map and 2 for the second. Keys must be distinct across both maps, because lazy
                // lists reject duplicate keys.
                val content = input as LazyListScope
                val map = first as Map<*, *>
                if (!map.isEmpty()) {
                    LazyListIntervalContent.`item$default`(content, null, `ComposableSingletons$FormatPageKt`.lambda_13, 3)
                }
                // Rows follow the map's own iteration order.
                for (entry in map.entries) {
                    val key = entry.key as String
                    val value = entry.value as List<*>
                    val list = third as SnapshotStateList<*>
                    val itemContent = formatGroupItem(list, key, value, 1)
                    LazyListIntervalContent.`item$default`(content, key, ComposableLambdaImpl(701996585, itemContent, true), 2)
                }
                val secondMap = second as Map<*, *>
                // The second header and its rows are both skipped when the second map is empty.
                if (!secondMap.isEmpty()) {
                    LazyListIntervalContent.`item$default`(content, null, `ComposableSingletons$FormatPageKt`.lambda_14, 3)
                    for (entry in secondMap.entries) {
                        val key = entry.key as String
                        val value = entry.value as List<*>
                        val list = fourth as SnapshotStateList<*>
                        val itemContent = formatGroupItem(list, key, value, 2)
                        LazyListIntervalContent.`item$default`(content, key, ComposableLambdaImpl(701996585, itemContent, true), 2)
                    }
                }
                return Unit
            }
            else -> {
                // Covers every classId other than 0 to 4.
                val content = input as LazyListScope
                // The list is read from the State when invoke runs, so the row count matches that
                // snapshot; three videos give rows at indexes 0, 1 and 2.
                val value = (first as State<*>).value as List<FolderVideo>
                val size = value.size
                val contentType = itemsContentType(value)
                val listeners = second as ScreenListeners
                val list = third as List<Any?>
                val state = fourth as MutableState<Boolean>
                val itemContent = MediaListRowContent(value, listeners, list, state)
                // Each row gets its index and builds its content from the same list, listeners,
                // list and state.
                content.items(size, contentType = contentType) { itemContent(this, it, currentComposer, 0) }
                return Unit
            }
        }
    }
}
