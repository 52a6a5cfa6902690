/*
 * Waits 200 milliseconds in the calling coroutine, then asks the given focus requester to take
 * focus.
 */
package com.welrobex.app.videodownloader.component

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

suspend fun requestFocusAfterDelay(focusRequester: FocusRequester) {
    delay(200)
    focusRequester.requestFocus()
}
