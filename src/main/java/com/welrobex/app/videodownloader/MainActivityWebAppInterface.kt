package com.welrobex.app.videodownloader

import android.content.Context
import android.webkit.JavascriptInterface

import com.welrobex.app.videodownloader.model.DownloadViewModel
import com.welrobex.app.videodownloader.model.DownloadViewModelAction

import org.json.JSONException
import org.json.JSONObject

class MainActivityWebAppInterface(
    private val activity: MainActivity,
    context: Context,
) {

    /**
     * Page JavaScript calls this with a JSON string. Malformed JSON or a missing page_url is
     * logged and dropped, and so is a page_url other than the address of the page the browser shows.
     */
    @JavascriptInterface
    fun downloadTap(html: String) {
        try {
            val json = JSONObject(html)
            val url = json.getString("page_url")
            json.optString("metadata")
            // Only the page URL is forwarded, wrapped in a one-element list.
            val uurls = listOf(url)
            activity.runOnUiThread {
                if (url == (activity.application as YYApplication).webView?.url) {
                    activity.downloadViewModel.postAction(DownloadViewModelAction.ProceedWithURLs(uurls))
                }
            }
            println("url:$url")
        } catch (ex: JSONException) {
            ex.printStackTrace()
        }
    }
}
