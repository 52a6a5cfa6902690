package com.welrobex.app.videodownloader.screen

import androidx.compose.runtime.Composable
import com.welrobex.app.videodownloader.ModelData
import com.welrobex.app.videodownloader.ScreenListeners

/**
 * What shows above the tabs: the download sheets, the selection pages and the dialogs.
 */
@Composable
fun TopScreen(modelData: ModelData, listeners: ScreenListeners) {
}
