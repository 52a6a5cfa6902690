/*
 * Builds the root of the UI. YYApp stacks two content blocks from YYAppKtExternalSyntheticLambda0
 * (ids 1 and 2) and the notification permission dialog in one Box. NavigationWrapper turns the nav
 * controller's back stack into a current route and a navigate callback. AppContent wraps the
 * content in a Scaffold with the bottom bar, and DyNavHost hosts the graph, starting at "home".
 * The navigate callback is also stored in browserViewModel.navigation, so code outside these
 * composables switches tabs through the same NavigationActions.
 */
package com.welrobex.app.videodownloader

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.welrobex.app.dydownloader.navigation.NavigationActions
import com.welrobex.app.dydownloader.navigation.TopLevelDestination
import com.welrobex.app.dydownloader.navigation.YYBottomNavigationBar
import com.welrobex.app.videodownloader.component.NotificationPermissionDialog

/**
 * The root screen: the tabs with their bottom bar, and above them the sheets, dialogs and pages
 * of TopScreen.
 */
@Composable
fun YYApp(modelData: ModelData, listeners: ScreenListeners) {
    // Box composes its children in order, so the permission dialog comes after both content
    // blocks.
    Box {
        YYAppKtExternalSyntheticLambda0(modelData, listeners, 0, 1)()
        YYAppKtExternalSyntheticLambda0(modelData, listeners, 0, 2)()
        NotificationPermissionDialog(modelData, listeners)
    }
}

@Composable
fun NavigationWrapper(modelData: ModelData, listeners: ScreenListeners) {
    val navController = rememberNavController()
    val backStackEntry by navController.currentBackStackEntryAsState()
    // Until the back stack has an entry, for example on the first frame, the route falls back to
    // "home". That is the same start destination DyNavHost declares, so the bar and the host agree
    // from the start.
    val currentRoute = backStackEntry?.destination?.route ?: "home"
    // Keyed on the controller, so one NavigationActions lives as long as that controller and is
    // rebuilt only if rememberNavController returns a different one.
    val navigationActions = remember(navController) { NavigationActions(navController) }
    val navigateToTopLevelDestination: (TopLevelDestination) -> Unit = { navigationActions.navigateTo(it) }
    // Reassigned on every recomposition of this wrapper. The cast means a value passed to
    // navigation that is not a TopLevelDestination throws ClassCastException.
    modelData.browserViewModel.navigation = { navigateToTopLevelDestination(it as TopLevelDestination) }
    YYAppKtExternalSyntheticLambda7(modelData, listeners, navController, currentRoute, navigateToTopLevelDestination, 0, 0)()
}

@Composable
fun AppContent(
    modelData: ModelData,
    listeners: ScreenListeners,
    navController: NavHostController,
    currentRoute: String,
    navigateToTopLevelDestination: (TopLevelDestination) -> Unit,
) {
    // The padding the Scaffold gives its content is what keeps that content clear of the bottom
    // bar, so it is handed on as a Modifier and not dropped.
    Scaffold(bottomBar = { YYBottomNavigationBar(modelData, currentRoute, navigateToTopLevelDestination) }) { padding ->
        YYAppKtExternalSyntheticLambda7(modelData, listeners, navController, Modifier.padding(padding), navigateToTopLevelDestination, 0, 2)()
    }
}

@Suppress("UNCHECKED_CAST")
@Composable
fun DyNavHost(
    modelData: ModelData,
    listeners: ScreenListeners,
    navController: NavHostController,
    modifier: Modifier,
    navigateToTopLevelDestination: (TopLevelDestination) -> Unit,
) {
    // The graph comes from YYAppKtExternalSyntheticLambda8, cast to a NavGraphBuilder extension.
    // Its routes must include "home", or NavHost cannot find its start destination.
    NavHost(
        navController,
        startDestination = "home",
        modifier = modifier,
        builder = YYAppKtExternalSyntheticLambda8(modelData, navigateToTopLevelDestination, listeners, 0) as NavGraphBuilder.() -> Unit,
    )
}
