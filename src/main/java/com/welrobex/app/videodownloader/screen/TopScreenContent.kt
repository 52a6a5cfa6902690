/*
 * Draws one of several screen pieces from a single Function3 class, chosen by id: a playlist
 * selection page, a padded surface above a spacer, navigation bar items, a download button, menu
 * items, download directory preferences, a folder playlist detail page, or a subtitle-language
 * chip row. The three untyped fields hold different objects for each id and are cast only inside
 * the matching branch. Compose calls invoke with the scope, Composer and change flags, and invoke
 * forwards them to the content lambda. Any MutableState value read inside a branch is read during
 * composition, so a change to it recomposes that branch.
 */
package com.welrobex.app.videodownloader.screen

import com.welrobex.app.dydownloader.component.FilledButtonWithIcon
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.AudioFile
import androidx.compose.material.icons.outlined.DownloadDone
import androidx.compose.material.icons.outlined.VideoLibrary
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.isGranted
import com.welrobex.app.videodownloader.TopScreenListener
import com.welrobex.app.videodownloader.R
import com.welrobex.app.videodownloader.ScreenListeners
import com.welrobex.app.videodownloader.ModelData
import com.welrobex.app.videodownloader.component.DownloadType
import com.welrobex.app.videodownloader.component.PreferenceItem
import com.welrobex.app.videodownloader.ui.page.download.PlaylistSelectionPage
import com.welrobex.app.videodownloader.ui.page.folder.FolderPlaylistDetailPage
import com.welrobex.app.videodownloader.model.HomeViewModel
import com.welrobex.app.videodownloader.room.DownloadingVideo
import com.welrobex.app.videodownloader.room.FolderPlaylistGroup
import com.welrobex.app.videodownloader.utils.PlaylistResult
import com.welrobex.app.dydownloader.navigation.TOP_LEVEL_DESTINATION
import com.welrobex.app.dydownloader.navigation.TopLevelDestination
import com.welrobex.app.dydownloader.utils.Utils

/**
 * The field types are fixed per id, not per class. Passing the wrong objects for an id fails with
 * ClassCastException only when that branch composes.
 */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalPermissionsApi::class, ExperimentalMaterial3Api::class)
internal class TopScreenContent(
  private val listener: Any?,
  private val model: Any?,
  private val playlistResult: Any?,
  private val id: Int,
) : Function3<Any?, Composer, Int, Unit> {

  /**
   * Builds the subtitle-language chooser (id 8, so the else branch). selected goes into model and
   * showAll goes into playlistResult, in that swapped order, to match the casts in that branch.
   */
  constructor(
    languages: Map<*, *>,
    showAll: MutableState<*>,
    selected: SnapshotStateList<*>,
  ) : this(languages, selected, showAll, 8)

  /**
   * scope is used only by id 2, which needs a RowScope for NavigationBarItem. The other branches
   * ignore it.
   */
  private val content: @Composable (Any?) -> Unit = { scope ->
    when (id) {
      0 -> {
        // A null value is passed through to PlaylistSelectionPage. The download adapter is
        // remembered per listener, so it is rebuilt only when the listener object changes.
        val uiState: PlaylistResult? = (playlistResult as MutableState<*>).value as PlaylistResult?
        val onDownload = remember(listener) { TopScreenPlaylistDownloadRef((listener as TopScreenListener)) }
        PlaylistSelectionPage(uiState, null, onDownload, { (model as HomeViewModel).hideAll() })
      }
      1 -> Column {
        Surface(color = MaterialTheme.colorScheme.surfaceContainer) {
          // In this branch model is the Modifier, listener is the PaddingValues applied to it, and
          // playlistResult is the composable drawn inside the box.
          Box((model as Modifier).padding(listener as PaddingValues)) {
            (playlistResult as @Composable () -> Unit)()
          }
        }
        NavigationBarSpacer(Modifier.background(MaterialTheme.colorScheme.surfaceContainerHigh, RectangleShape).fillMaxWidth())
      }
      2 -> with(scope as RowScope) {
        // Emits one item per destination. An item is selected when the route string in listener
        // equals its route, so no item is selected if no route matches. A click passes that
        // destination to the callback held in model.
        for (i: TopLevelDestination in TOP_LEVEL_DESTINATION) {
          val route: String = i.route
          NavigationBarItem(
            selected = (listener as String) == route,
            onClick = { (model as (TopLevelDestination) -> Unit)(i) },
            icon = { i.icon() },
            label = { i.label() },
          )
        }
      }
      3 -> {
        // The button is enabled only once a DownloadType has been chosen. While the state holds
        // null it stays disabled. listener supplies its label and model its click callback.
        val currentType: DownloadType? = (playlistResult as MutableState<*>).value as DownloadType?
        FilledButtonWithIcon(null, Icons.Outlined.DownloadDone, listener as String, currentType != null, model as Function0<Unit>)
      }
      // The menu item hands the DownloadingVideo in model to the delete callback held in listener.
      4 -> DropdownMenuItem(
        text = { Text(stringResource(R.string.delete)) },
        onClick = { (listener as (DownloadingVideo) -> Unit)(model as DownloadingVideo) },
      )
      5 -> {
        // One menu item per ResourceData, in list order. An empty list draws nothing.
        for (action: ResourceData in listener as List<ResourceData>) DropdownMenuItem(
          text = { Text(action.label) },
          onClick = { (model as (ResourceData) -> Unit)(action) },
        )
      }
      6 -> {
        val permission = listener as PermissionState
        val launcher = model as ManagedActivityResultLauncher<Uri?, *>
        // Records which row was tapped, 0 for video and 1 for audio, and is written before the
        // picker or the permission request starts.
        val editingDirectory = playlistResult as MutableState<Int>
        // The shown path is the external download directory plus "/Video". Without permission the
        // tap only requests it and does not open the picker, so the user has to tap again after
        // granting.
        PreferenceItem(stringResource(R.string.video_dir), Utils.getExternalDownloadDirectory().absolutePath + "/Video", Icons.Outlined.VideoLibrary, false, {
          editingDirectory.value = 0
          if (permission.status.isGranted) launcher.launch(null) else permission.launchPermissionRequest()
        })
        PreferenceItem(stringResource(R.string.audio_dir), Utils.getExternalDownloadDirectory().absolutePath + "/Audio", Icons.Outlined.AudioFile, false, {
          editingDirectory.value = 1
          if (permission.status.isGranted) launcher.launch(null) else permission.launchPermissionRequest()
        })
      }
      7 -> {
        val modelData = listener as ModelData
        // A null group is passed through to the page. Closing calls closeFolderPlaylist on the
        // same ModelData that feeds the page.
        FolderPlaylistDetailPage(modelData, (playlistResult as MutableState<*>).value as FolderPlaylistGroup?, model as ScreenListeners, { modelData.closeFolderPlaylist() })
      }
      else -> Column(Modifier.fillMaxWidth()) {
        // Header row: the title takes the spare width through weight(1f), which pushes the "see
        // all" action to the end.
        Row(Modifier.padding(top = 12.dp).padding(horizontal = 12.dp), verticalAlignment = Alignment.CenterVertically) {
          Text(
            stringResource(R.string.subtitle_language),
            Modifier.weight(1f),
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.titleSmall,
          )
          // This only sets the showAll state to true. Nothing in this class sets it back to false.
          ClickableTextAction(true, stringResource(R.string.see_all), null, { (playlistResult as MutableState<Boolean>).value = true })
        }
        // Keys are the codes that are toggled and stored, and values are the chip labels. Chips
        // appear in the map's key order.
        val languages = listener as Map<String, String>
        val selected = model as SnapshotStateList<String>
        LazyRow(Modifier.padding()) {
          // A tap removes the code if present and adds it otherwise, so this code never adds a
          // duplicate. Because selected is a SnapshotStateList, the chips recompose after each
          // change.
          items(languages.keys.toList()) { code ->
            FilterChip(
              selected = code in selected,
              onClick = { if (code in selected) selected.remove(code) else selected.add(code) },
              label = { Text(languages[code].toString()) },
            )
          }
        }
      }
    }
  }

  // A composable lambda is compiled to a Function3 of (scope, Composer, changed flags); forward to it.
  override fun invoke(p1: Any?, p2: Composer, p3: Int) {
    (content as androidx.compose.runtime.internal.ComposableLambda)(p1, p2, p3)
  }
}
