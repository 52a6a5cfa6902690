/*
 * Two handlers share one FocusManager and two MutableStates, with classId chosen by the caller.
 * Variant 0 handles back: it leaves input mode if it is active, otherwise it steps the WebView
 * held in linkedState back one page. Any other classId enters input mode and passes linkedState to
 * BrowserScreenSetters.setFlag instead, so what linkedState holds depends on the variant.
 */
package com.welrobex.app.videodownloader.screen

import android.webkit.WebView
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager

class BrowserScreenLambda20 : Function0<Any?> {
    private val focusManager: FocusManager
    private val inputActive: MutableState<Any?>
    private val linkedState: MutableState<Any?>
    private val classId: Int

    constructor(focusManager: FocusManager, inputActive: MutableState<Any?>, linkedState: MutableState<Any?>, classId: Int) {
        this.classId = classId
        this.focusManager = focusManager
        this.inputActive = inputActive
        this.linkedState = linkedState
    }

    override fun invoke(): Any? {
        when (this.classId) {
            0 -> {
                // Back press: leave input mode first, otherwise navigate the WebView back
                if (this.inputActive.value as Boolean) {
                    this.inputActive.value = false
                    this.focusManager.clearFocus()
                } else {
                    val webViewState = this.linkedState
                    if (webViewState.value as WebView? != null) {
                        val value = webViewState.value as WebView?
                        if (value != null && value.canGoBack()) {
                            val value1 = webViewState.value as WebView?
                            value1?.goBack()
                        }
                    }
                }
                return Unit
            }
            else -> {
                // Input mode is switched on, then the linked flag is cleared and focus dropped.
                this.inputActive.value = true
                BrowserScreenSetters.setFlag(this.linkedState, false)
                this.focusManager.clearFocus()
                return Unit
            }
        }
    }
}
