/*
 * Adapts the browser, download and folder screens to the navigation host's route-content
 * signature, so one class serves three routes. Every route gets the same model data and listeners,
 * and the route's id fixes the screen when the class is built.
 */
package com.welrobex.app.videodownloader

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.welrobex.app.videodownloader.screen.BrowserScreen
import com.welrobex.app.videodownloader.screen.DownloadScreen
import com.welrobex.app.videodownloader.screen.FolderScreen

/**
 * Content of the other three routes: id 0 is browser, 1 is download, and any other id is folder.
 * The scope, entry and changed arguments are ignored, and 0 is always passed as flags.
 */
class TabRouteContent(
    @JvmField val modelData: ModelData,
    @JvmField val screenListeners: ScreenListeners,
    @JvmField val classId: Int
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        when (classId) {
            0 -> BrowserScreen(null, modelData, screenListeners)
            1 -> {
                DownloadScreen(null, modelData, screenListeners)
            }
            else -> {
                // FolderScreen takes its null argument last, while BrowserScreen and
                // DownloadScreen take it first.
                FolderScreen(modelData, screenListeners, null)
            }
        }
    }
}
