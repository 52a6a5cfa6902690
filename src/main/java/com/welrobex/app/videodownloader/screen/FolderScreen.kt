/*
 * Builds the folder tab over FolderViewModel. A tab row switches between saved videos and saved
 * playlists. Each list reads its rows from a DAO search flow, sorts them in memory with a
 * comparator chosen from stored preferences, and uses FolderTopBar for search, sort, grid and
 * select-mode controls. Select mode lives in the view model's selectFlow and is mirrored into
 * Compose state by rememberSelectState; selected ids live in _selectedItemArray, which the
 * checkboxes and the count read. Item taps, menu commands and selection changes reach
 * FolderScreenListener through helper callback classes.
 */
package com.welrobex.app.videodownloader.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Sort
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.GridView
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.SwapVert
import androidx.compose.material3.Checkbox
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.welrobex.app.dydownloader.utils.Utils
import com.welrobex.app.videodownloader.FolderScreenListener
import com.welrobex.app.videodownloader.ModelData
import com.welrobex.app.videodownloader.R
import com.welrobex.app.videodownloader.ScreenListeners
import com.welrobex.app.videodownloader.model.FolderViewModel
import com.welrobex.app.videodownloader.model.FolderViewModelComparator
import com.welrobex.app.videodownloader.model.FolderViewModelComparatorPlaylist
import com.welrobex.app.videodownloader.room.FolderPlaylistGroup
import com.welrobex.app.videodownloader.room.FolderVideo
import com.welrobex.app.videodownloader.settings.YYSettingsPreferencesKeys
import kotlinx.coroutines.launch

// Sort options of the video list (FolderViewModelComparator's fields) and of the playlists.
val videoSortOptions = listOf(
    ResourceData("downloadTime", R.string.sort_download_time), ResourceData("size", R.string.sort_size),
    ResourceData("duration", R.string.sort_duration), ResourceData("nickname", R.string.sort_author),
)
val playlistSortOptions = listOf(
    ResourceData("downloadTime", R.string.sort_download_time), ResourceData("playlist_title", R.string.sort_title),
    ResourceData("playlist_count", R.string.sort_count), ResourceData("playlist_extractor", R.string.sort_extractor),
)

/**
 * The folder tab: saved videos and saved playlists, each with its search, filters, sort and select mode.
 */
@Composable
fun FolderScreen(modelData: ModelData, listeners: ScreenListeners, modifier: Modifier?) {
    val model = modelData.folderViewModel
    val backend = listeners.folderScreenListener
    // rememberSaveable keeps the chosen tab across configuration changes; 0 is videos and 1 is
    // playlists.
    var tab by rememberSaveable { mutableStateOf(0) }
    Column(modifier ?: Modifier) {
        TabRow(selectedTabIndex = tab) {
            // Every tab tap calls updateSelectState(false), ending select mode even when the
            // current tab is tapped again.
            Tab(tab == 0, { tab = 0; model.updateSelectState(false) }, text = { Text(stringResource(R.string.folder_tab_videos)) })
            Tab(tab == 1, { tab = 1; model.updateSelectState(false) }, text = { Text(stringResource(R.string.folder_tab_playlists)) })
        }
        // A playlist being saved to the phone: how many of its files are copied.
        val saving by model.saveToLocal.collectAsState()
        if (saving.start) {
            Row(Modifier.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                // Progress is current over total as a float; 3 of 12 files gives 0.25.
                LinearProgressIndicator({ saving.current.toFloat() / saving.total }, Modifier.weight(1f))
                Text(" ${saving.current}/${saving.total}")
            }
        }
        // Both tabs go through FolderScreenLambda11 with the same model and listener; only the
        // last argument, 0 or 1, follows the tab.
        if (tab == 0) FolderScreenLambda11(model, backend, 0, 0)() else FolderScreenLambda11(model, backend, 0, 1)()
    }
}

// Select mode of the folder tab as a state the pieces can read.
@Composable
fun rememberSelectState(model: FolderViewModel): MutableState<Boolean> {
    // The state is seeded with the flow's current value, so the first frame is already right
    // before collection starts; a different model restarts the collection.
    val state = remember { mutableStateOf(model.selectFlow.value) }
    LaunchedEffect(model) { model.selectFlow.collect { state.value = it } }
    return state
}

// A stored preference as a state, for the toggles that flip it.
@Composable
fun <T> rememberPreference(key: androidx.datastore.preferences.core.Preferences.Key<T>, default: T): MutableState<T> {
    // The state starts at default and takes the stored value on the first emission, so the first
    // frame can show the default.
    val state = remember { mutableStateOf(default) }
    LaunchedEffect(key) { Utils.readPreference(key, default).collect { state.value = it } }
    return state
}

/**
 * The header both lists share. The search field edits search in place, the chips slot holds
 * filters for one list, the sort menu lists the options, and the icons flip sort direction, grid
 * view (only when showGrid is non-null) and select mode. Callers pass menuTag 1 for videos and 0
 * for playlists.
 */
@Composable
private fun FolderTopBar(
    model: FolderViewModel, backend: FolderScreenListener, search: MutableState<String>, options: List<ResourceData>,
    empty: Boolean, sortAsc: MutableState<Boolean>, showGrid: MutableState<Boolean>?, menuTag: Int, ids: MutableState<out List<Any>>,
    chips: @Composable () -> Unit,
) {
    val scope = rememberCoroutineScope()
    val selectState = rememberSelectState(model)
    val expanded = remember { mutableStateOf(false) }
    Column {
        OutlinedTextField(search.value, { search.value = it }, Modifier.fillMaxWidth().padding(horizontal = 8.dp),
            singleLine = true, placeholder = { Text(stringResource(R.string.search)) })
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            chips()
            Spacer(Modifier.weight(1f))
            Box {
                // In the Row, variant 2 of PlaylistDropdownContent gets no options while the list
                // is empty; the DropdownMenu below always gets all options, with menuTag as its
                // variant.
                PlaylistDropdownContent(if (empty) emptyList() else options, expanded, 2)(this@Row)
                DropdownMenu(expanded.value, { expanded.value = false }) { PlaylistDropdownContent(options, expanded, menuTag)(this) }
            }
            // saveSortAscending suspends, so it runs in the composition's scope.
            IconButton({ scope.launch { saveSortAscending(sortAsc) } }) { Icon(Icons.Filled.SwapVert, stringResource(R.string.sort_order)) }
            // PlaylistView passes null, so only the video list gets a grid toggle.
            if (showGrid != null) {
                IconButton({ scope.launch { toggleShowGrid(showGrid) } }) { Icon(Icons.Filled.GridView, stringResource(R.string.grid_view)) }
            }
            // Each click builds ToggleSelectMode with the model, the mirrored select state and
            // variant 0, and invokes it at once.
            IconButton({ ToggleSelectMode(model, selectState, 0)() }) { Icon(Icons.Filled.CheckCircle, stringResource(R.string.select_mode)) }
        }
        // The select-all bar shows only in select mode; menuTag 0 gives variant 0 and any other
        // tag variant 1.
        AnimatedVisibility(selectState.value) { PlaylistSelectAllAnimation(model, backend, ids, if (menuTag == 0) 0 else 1)(this) }
    }
}

/**
 * The saved videos: search, the video/audio chips, sort, grid and select mode over the DAO's search.
 */
@Composable
fun videoListView(model: FolderViewModel, backend: FolderScreenListener) {
    val search = rememberSaveable { mutableStateOf("") }
    // 0 all, 1 video only, 2 audio only (the search query's videoType)
    var filter by rememberSaveable { mutableStateOf(0) }
    // The sort field is downloadTime until the stored value arrives.
    val sortType by rememberPreference(YYSettingsPreferencesKeys.SORT_TYPE, "downloadTime")
    val sortAsc = rememberPreference(YYSettingsPreferencesKeys.SORT_ASC, false)
    val showGrid = rememberPreference(YYSettingsPreferencesKeys.SHOW_GRID, false)
    // The flow is keyed on query and filter, so each change builds a new search flow and
    // collection moves to it; before any emission the list is empty.
    val videos by remember(search.value, filter) { model.repository.dao.searchVideos(search.value, filter) }.collectAsState(emptyList())
    // Sorting is redone in memory on every recomposition rather than in the query.
    val list = videos.sortedWith(FolderViewModelComparator(sortType, sortAsc.value))
    val ids = remember { mutableStateOf(listOf<Any>()) }
    // ids is rewritten on each recomposition with the sorted rows themselves and reaches the
    // select-all bar through FolderTopBar.
    ids.value = list
    Column {
        FolderTopBar(model, backend, search, videoSortOptions, list.isEmpty(), sortAsc, showGrid, 1, ids) {
            // The chips map to filter 1 for video and 2 for audio. Tapping the active chip returns
            // to 0, so video on gives 1, tapping it again gives 0, and tapping audio gives 2.
            listOf(R.string.title_video, R.string.title_audio).forEachIndexed { index, resId ->
                FilterChip(filter == index + 1, { filter = if (filter == index + 1) 0 else index + 1 }, { Text(stringResource(resId)) })
            }
        }
        // showGrid.value chooses between rows and a grid for the sorted list.
        FolderScreenLambda22(model, showGrid.value, list, backend, 0)()
    }
}

/**
 * The saved playlists: search, sort and select mode over the DAO's playlist search.
 */
@Composable
fun PlaylistView(model: FolderViewModel, backend: FolderScreenListener) {
    val search = rememberSaveable { mutableStateOf("") }
    val sortType by rememberPreference(YYSettingsPreferencesKeys.SORT_TYPE_PLAYLIST, "downloadTime")
    // Playlists keep their own sort field but read the same SORT_ASC as videos, so flipping the
    // order in one tab flips it in the other.
    val sortAsc = rememberPreference(YYSettingsPreferencesKeys.SORT_ASC, false)
    // The flow is keyed on the query alone, since playlists have no type filter.
    val groups by remember(search.value) { model.repository.dao.searchPlaylists(search.value) }.collectAsState(emptyList())
    val list = groups.sortedWith(FolderViewModelComparatorPlaylist(sortType, sortAsc.value))
    val ids = remember { mutableStateOf(listOf<Any>()) }
    ids.value = list
    Column {
        // menuTag 0 and a null showGrid give no chips and no grid toggle.
        FolderTopBar(model, backend, search, playlistSortOptions, list.isEmpty(), sortAsc, null, 0, ids) {}
        ShowPlaylist(model, list, backend)
    }
}

// The video list, as rows or as a grid.
@Composable
fun showMediaList(model: FolderViewModel, flag: Boolean, list: List<*>, backend: FolderScreenListener) {
    @Suppress("UNCHECKED_CAST")
    val selectState = rememberSelectState(model) as MutableState<Any?>
    // true gives a three-column grid and false spaced rows; both fill their items through
    // FolderScreenLambda20, with variant 1 for the grid and 0 for rows.
    if (flag) {
        LazyVerticalGrid(GridCells.Fixed(3), Modifier.padding(4.dp)) { FolderScreenLambda20(list, model, selectState, backend, 1)(this) }
    } else {
        LazyColumn(Modifier.padding(horizontal = 8.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            FolderScreenLambda20(list, model, selectState, backend, 0)(this)
        }
    }
}

/**
 * One row per playlist by index, each built by FolderItemContent with variant 0 from the whole
 * list and the index.
 */
@Composable
fun ShowPlaylist(model: FolderViewModel, playlists: List<FolderPlaylistGroup>, backend: FolderScreenListener) {
    LazyColumn(Modifier.padding(horizontal = 8.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        items(playlists.size) { FolderItemContent(playlists, model, backend, 0)(this, it) }
    }
}

// The bar of select mode: select all, the count, save to phone and delete.
@Composable
fun selectAllBar(viewModel: FolderViewModel, ids: List<String>, listener: FolderScreenListener?) {
    // all is local to the bar and starts false each time the bar enters composition; it is not
    // derived from the selection.
    val all = remember { mutableStateOf(false) }
    Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        // The toggle passes a copy of ids, so later changes to the caller's list do not reach the
        // action.
        Row(Modifier.toggleable(all.value) { FolderScreenLambda27(viewModel, ArrayList(ids), all, 7)() }, verticalAlignment = Alignment.CenterVertically) {
            Checkbox(all.value, null)
            Text(stringResource(R.string.select_all))
        }
        Spacer(Modifier.weight(1f))
        Text(stringResource(R.string.selected_item_count, viewModel._selectedItemArray.size))
        // Save and delete use SelectBarTap variants 0 and 1 with the listener, which may be null.
        IconButton({ SelectBarTap(listener, 0)() }) { Icon(Icons.Filled.Download, stringResource(R.string.menu_save_to_phone)) }
        IconButton({ SelectBarTap(listener, 1)() }) { Icon(Icons.Filled.Delete, stringResource(R.string.delete)) }
    }
}

// The item menu: each entry sends its command to onMenuItem.
@Composable
fun SettingIcon(modifier: Modifier, backend: FolderScreenListener?, onMenuItem: (String) -> Unit) {
    var expanded by remember { mutableStateOf(false) }
    Box(modifier) {
        IconButton({ expanded = true }) { Icon(Icons.Filled.MoreVert, stringResource(R.string.more_menu)) }
        // The menu closes before onMenuItem gets the command string.
        DropdownMenu(expanded, { expanded = false }) {
            listOf(
                "play" to R.string.menu_play, "downloadtolocal" to R.string.menu_save_to_phone, "delete" to R.string.delete,
                "share" to R.string.menu_share, "gotovideopage" to R.string.menu_go_to_page,
            ).forEach { (command, label) ->
                DropdownMenuItem({ Text(stringResource(label)) }, { expanded = false; onMenuItem(command) })
            }
        }
    }
}

@Composable
fun MediaImage(modifier: Modifier, url: String, description: String) {
    // Crop fills the box and cuts off the overflow, so callers fix the shape with an aspect ratio:
    // 16:9 in rows and 1:1 in the grid.
    AsyncImage(url, description, modifier, contentScale = ContentScale.Crop)
}

// A saved video as a row: cover, title, author and size, a checkbox in select mode, else its menu.
@Composable
fun VideoDetailCard(video: FolderVideo, onClick: () -> Unit, onSecondaryClick: () -> Boolean, onTertiaryClick: (() -> Unit)? = null, backend: FolderScreenListener) {
    // onSecondaryClick is called during composition to read select mode, not only on click, and
    // its result chooses between checkbox and menu.
    val selectMode = onSecondaryClick()
    // On click, FolderScreenLambda27 with variant 0 runs before onClick.
    Row(Modifier.fillMaxWidth().clickable { FolderScreenLambda27(onSecondaryClick, backend, video, 0)(); onClick() },
        verticalAlignment = Alignment.CenterVertically) {
        if (selectMode) {
            // The box is checked when the video's id, as a string, is in _selectedItemArray. It
            // has no change handler, so only the row click changes it.
            Checkbox(backend.executor.folderViewModel._selectedItemArray.contains(video.id.toString()), null)
        }
        MediaImage(Modifier.width(120.dp).aspectRatio(16f / 9f), video.thumbnailUrl, video.videoTitle)
        Column(Modifier.weight(1f).padding(horizontal = 6.dp)) {
            Text(video.videoTitle, maxLines = 2, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.labelMedium)
            Text("@" + video.videoAuthor, maxLines = 1, style = MaterialTheme.typography.labelSmall)
            // backend.executor serves as the Context for the platform's short size format, so
            // 1536000 bytes shows as about 1.5 MB.
            Text(android.text.format.Formatter.formatShortFileSize(backend.executor, video.size) + "  " + video.screen, style = MaterialTheme.typography.labelSmall)
        }
        if (!selectMode) {
            // Keyed on backend and video, so each video keeps one VideoMenuItemTap across
            // recompositions.
            SettingIcon(Modifier, backend, remember(backend, video) { VideoMenuItemTap(backend, video, 0) })
        }
    }
}

// A saved video as a grid cell: cover and title, with a checkbox in select mode.
@Composable
fun VideoCoverCard(onClick: () -> Unit, onSecondaryClick: () -> Boolean, video: FolderVideo, backend: FolderScreenListener) {
    // Same click order as the row: FolderScreenLambda27 variant 0, then onClick.
    Box(Modifier.padding(2.dp).clickable { FolderScreenLambda27(onSecondaryClick, backend, video, 0)(); onClick() }) {
        Column {
            MediaImage(Modifier.fillMaxWidth().aspectRatio(1f), video.thumbnailUrl, video.videoTitle)
            Text(video.videoTitle, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.labelSmall)
        }
        if (onSecondaryClick()) {
            // The 30 dp checkbox comes last in the Box, so it is drawn over the cover.
            Checkbox(backend.executor.folderViewModel._selectedItemArray.contains(video.id.toString()), null, Modifier.size(30.dp))
        }
    }
}
