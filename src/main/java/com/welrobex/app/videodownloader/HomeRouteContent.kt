/*
 * Adapts NewHomeScreen to the navigation host's route-content signature, carrying the model data,
 * the top-level navigation callback and the screen listeners into it.
 */
package com.welrobex.app.videodownloader

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.welrobex.app.dydownloader.navigation.TopLevelDestination
import com.welrobex.app.videodownloader.screen.NewHomeScreen

/**
 * Content of the "home" route. The scope, entry and changed arguments are ignored, and
 * NewHomeScreen always gets null first and 0 as flags.
 */
class HomeRouteContent(
    @JvmField val modelData: ModelData,
    @JvmField val navigateToTopLevelDestination: Function1<TopLevelDestination, Unit>,
    @JvmField val screenListeners: ScreenListeners
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // The captured fields pass straight through, and nothing from the back-stack entry reaches
        // the screen, so route arguments cannot change what it shows.
        NewHomeScreen(null, modelData, navigateToTopLevelDestination, screenListeners)
    }
}
