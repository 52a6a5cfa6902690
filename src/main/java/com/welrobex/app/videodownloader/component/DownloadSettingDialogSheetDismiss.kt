/*
 * Provides a suspending block, taking a CoroutineScope argument, that hides the Material 3 sheet
 * of the download settings. It returns once SheetState.hide finishes the hide animation, or throws
 * if the coroutine is cancelled first.
 */
package com.welrobex.app.videodownloader.component

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The download-settings sheet's dismiss: hides the sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
class DownloadSettingDialogSheetDismiss(private val sheetState: SheetState, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        sheetState.hide()
    }
}
