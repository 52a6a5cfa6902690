package com.welrobex.app.dydownloader.navigation

import androidx.annotation.StringRes
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * A data class that represents a top level destination in the application. Each top level
 * destination has an associated route, icon, and text.
 */
data class TopLevelDestination(
  val route: String,
  val selectedIcon: ImageVector,
  val unselectedIcon: ImageVector,
  @StringRes val iconTextId: Int,
)
