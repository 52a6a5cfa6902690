package com.welrobex.app.videodownloader.screen

import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.runtime.internal.ComposableLambdaImpl
import coil.util._Collections

/**
 * Variant 1 (the clip dialog's done action) of BrowserScreenLambda12, moved here unchanged while
 * VideoClipDialog (fetch) does not exist. It goes back into BrowserScreenLambda12.invoke.
 */
internal fun BrowserScreenLambda12.invokePending(p1: Any?): Any? {
        when (0) {
            else -> {
                // Hands every state to the clip dialog's done handler. The range, callbacks and
                // input state are non-null only when the second constructor built this instance.
                _Collections.`_access$VideoClipDialog$onDone`(this.clipRange!!, this.onConfirm!!, this.onDismiss!!, this.showSelectFormatDialog, this.showDownloadSettingDialog, this.videoClipVideoURL, this.videoClipVisibility, this.videoClipInputState!!)
                return Unit
            }
        }
}
