/*
 * Handles no-argument callbacks that act on one MutableState fixed at construction, with classId
 * selecting the action. Most ids set the state to a fixed true or false. Some of these also
 * persist the new value to kv. Others toggle a Boolean and persist the result, and two move a
 * WebView held in the state back or forward. Id 22 alone returns a Float; the rest return Unit.
 */
package com.welrobex.app.videodownloader

import android.webkit.WebView
import androidx.compose.runtime.MutableState
import com.welrobex.app.videodownloader.utils.DownloadUtil
import com.welrobex.app.videodownloader.utils.kv

class YYAppKtExternalSyntheticLambda3(
    @JvmField val state: MutableState<Any?>,
    @JvmField val classId: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        // Ids not listed below, including negative ones and any from 28 up, fall to the else
        // branch and set the state to true.
        when (classId) {
            0 -> {
                state.value = false
                kv.encode("notification", false)
            }
            1, 3, 4, 6, 7, 18, 19, 26, 27 -> state.value = false
            2, 10, 13, 14, 15, 23, 25 -> state.value = true
            // Replaces the state with a sorter built from the preferences as they are stored at
            // this moment.
            5 -> state.value = DownloadUtil.toFormatSorter(DownloadUtil.DownloadPreferences.createFromPreferences())
            8 -> {
                state.value = false
                kv.encode("format_selection", false)
            }
            9 -> {
                state.value = true
                kv.encode("format_selection", true)
            }
            11 -> {
                // The toggled value is read back from the state, so kv receives the new value. The
                // state must already hold a Boolean.
                state.value = !(state.value as Boolean)
                kv.encode("subtitle", state.value as Boolean)
            }
            12 -> {
                state.value = !(state.value as Boolean)
                kv.encode("create_thumbnail", state.value as Boolean)
            }
            16 -> state.value = true
            17 -> state.value = false
            20 -> {
                val webView = state.value as WebView?
                if (webView != null && webView.canGoBack()) {
                    (state.value as WebView?)?.goBack()
                }
            }
            21 -> {
                val webView = state.value as WebView?
                if (webView != null && webView.canGoForward()) {
                    (state.value as WebView?)?.goForward()
                }
            }
            22 -> {
                // 0 and 1 both count as no progress
                val progress = (state.value as Number).toFloat()
                // Example: 0.4 returns 0.4, while 0 or exactly 1 both return 0.
                return if (progress != 0.0f && progress != 1.0f) progress else 0.0f
            }
            24 -> {
                state.value = !(state.value as Boolean)
                kv.encode("cellular_download", state.value as Boolean)
            }
            else -> state.value = true
        }
        return Unit
    }
}
