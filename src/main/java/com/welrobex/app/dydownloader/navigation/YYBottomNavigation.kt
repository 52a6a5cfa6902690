/*
 * Defines the four bottom-bar destinations and draws a Material 3 navigation bar for them. An item
 * is marked selected when its route equals currentDestination, and a click hands that item to the
 * caller's callback, so the navigation itself is left to the caller. The download item gets a
 * badge with the number of rows the download DAO's flow currently emits, and it recomposes
 * whenever that flow changes.
 */
package com.welrobex.app.dydownloader.navigation

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Downloading
import androidx.compose.material.icons.filled.Folder
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Public
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.welrobex.app.videodownloader.ModelData
import com.welrobex.app.videodownloader.R

/**
 * The list order sets the order of the bar items. Routes must match the strings compared with
 * currentDestination, and "download" must match the literal checked for the badge. The selected
 * and unselected icons are the same, so only the bar's own highlight shows which item is selected.
 */
val TOP_LEVEL_DESTINATION=listOf<TopLevelDestination>(
  TopLevelDestination(
    route = "home",
    selectedIcon = Icons.Filled.Home,
    unselectedIcon = Icons.Filled.Home,
    iconTextId = R.string.bottom_navigation_home
  ),
  TopLevelDestination(
    route = "browser",
    selectedIcon = Icons.Filled.Public,
    unselectedIcon = Icons.Filled.Public,
    iconTextId = R.string.bottom_navigation_browser
  ),
  TopLevelDestination(
    route = "download",
    selectedIcon = Icons.Filled.Downloading,
    unselectedIcon = Icons.Filled.Downloading,
    iconTextId = R.string.bottom_navigation_download
  ),
  TopLevelDestination(
    route = "folder",
    selectedIcon = Icons.Filled.Folder,
    unselectedIcon = Icons.Filled.Folder,
    iconTextId = R.string.bottom_navigation_files
  )
)

/**
 * A null currentDestination matches no route, so no item is shown as selected.
 */
@Composable
fun YYBottomNavigationBar(
  data: ModelData,
  currentDestination:String?,
  navigateToTopLevelDestination: (TopLevelDestination) -> Unit,
) {

  // Observes the rows of the downloading_videos table
  val downloadingCount by data.downloadViewModel.repository.dao.getAllDownloadingVideos()
    .collectAsState(initial = emptyList())

  NavigationBar(
    modifier = Modifier.fillMaxWidth()
  ) {

    TOP_LEVEL_DESTINATION.forEach { item ->
      NavigationBarItem(

        icon = {
          val number = downloadingCount.size
          if (item.route == "download" && number > 0) {
            // The badge appears only when the count is above zero. For example, 3 rows show "3".
            // An empty list, which is also the initial value before the flow emits, draws the
            // plain icon instead.
            BadgedBox(
              badge = {
                Badge {
                  // With 3 rows, screen readers hear "3 downloading" rather than the bare digit.
                  Text(
                    text = number.toString(),
                    modifier = Modifier.semantics { contentDescription = "$number downloading" }
                  )
                }
              },
            ) {
              Icon(
                if (currentDestination == item.route) item.selectedIcon else item.unselectedIcon,
                ""
              )
            }
          } else {
            Icon(
              if (currentDestination == item.route) item.selectedIcon else item.unselectedIcon,
              ""
            )
          }
        },
        label = { Text(stringResource(item.iconTextId)) },
        selected = currentDestination == item.route,
        onClick = { navigateToTopLevelDestination(item) },
        alwaysShowLabel = true,
      )
    }
  }

}
