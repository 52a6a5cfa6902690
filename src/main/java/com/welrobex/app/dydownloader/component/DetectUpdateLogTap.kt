package com.welrobex.app.dydownloader.component

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Calls [tapListener] on every tap.
 */
suspend fun PointerInputScope.detectUpdateLogTap(tapListener: () -> Unit) =
    detectTapGestures(onTap = { tapListener() })
