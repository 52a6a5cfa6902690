package com.welrobex.app.dydownloader.navigation

import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController

class NavigationActions(val navController: NavHostController) {

  fun navigateTo(destination: TopLevelDestination) {
    navController.navigate(destination.route) {
      // Pop up to the start destination of the graph to
      // avoid building up a large stack of destinations
      // on the back stack as users select items

      popUpTo(navController.graph.findStartDestination().id) {
        // Inclusive also removes the start destination, so the chosen screen is left alone on the
        // back stack.
        inclusive = true
      }

    }
  }

}
