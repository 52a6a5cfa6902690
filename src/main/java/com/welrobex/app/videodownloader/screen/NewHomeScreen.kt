package com.welrobex.app.videodownloader.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.welrobex.app.dydownloader.navigation.TopLevelDestination
import com.welrobex.app.videodownloader.ModelData
import com.welrobex.app.videodownloader.ScreenListeners

@Composable
fun NewHomeScreen(
    modifier: Modifier?,
    modelData: ModelData,
    navigateToTopLevelDestination: (TopLevelDestination) -> Unit,
    listeners: ScreenListeners,
) {
}
