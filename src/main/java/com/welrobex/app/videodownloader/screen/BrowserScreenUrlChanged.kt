/*
 * Handles address-bar URL changes: every call hides suggestions and stores the URL in the view
 * model.
 */
package com.welrobex.app.videodownloader.screen

import android.webkit.WebView
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import com.welrobex.app.videodownloader.model.BrowserViewModel

class BrowserScreenUrlChanged(private val model: BrowserViewModel, private val owner: FocusManager, private val showSuggestions: MutableState<Boolean>,  private val webView:  MutableState<WebView?>, private val isEditing: MutableState<Boolean>
) : Function3<String, Boolean, Boolean, Unit> {


    override fun invoke(url: String, onlyUpdateText: Boolean, flag: Boolean) {
        showSuggestions.value = false
        model.updateUrl(url)
        // A plain text edit stops here; otherwise the page loads, editing is flagged and focus is
        // cleared.
        if (!onlyUpdateText) {
            webView.value?.loadUrl(url)
            isEditing.value = true
            owner.clearFocus()
        }
    }
}
