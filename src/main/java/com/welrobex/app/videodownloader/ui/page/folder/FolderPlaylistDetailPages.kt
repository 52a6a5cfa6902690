// The file is FolderPlaylistDetailPages.kt, so the compiler's singletons class does not take the name
// ComposableSingletons$FolderPlaylistDetailPageKt that the dialog buttons use for the close icon.
package com.welrobex.app.videodownloader.ui.page.folder

import androidx.activity.compose.BackHandler
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.welrobex.app.videodownloader.FolderScreenListener
import com.welrobex.app.videodownloader.ModelData
import com.welrobex.app.videodownloader.R
import com.welrobex.app.videodownloader.ScreenListeners
import com.welrobex.app.videodownloader.room.FolderPlaylistGroup
import com.welrobex.app.videodownloader.room.FolderVideo
import com.welrobex.app.videodownloader.screen.rememberSelectState

/**
 * A saved playlist's page: its videos, filtered by the video/audio chips, with the close icon.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FolderPlaylistDetailPage(modelData: ModelData, group: FolderPlaylistGroup?, listeners: ScreenListeners, onDismiss: () -> Unit) {
    // Nothing is drawn until a group is given.
    if (group == null) return
    val model = modelData.folderViewModel
    // Watches the group by its parent item's id; keyed on that id, the flow is kept across
    // recompositions and replaced only when the id changes. The given group is shown until the
    // flow emits.
    val live by remember(group.parentItem.id) { model.getPlaylistGroupById(group.parentItem.id) }.collectAsState(group)
    // A null emission falls back to the group passed in, so the page shows that instead of going
    // blank.
    val current = live ?: group
    // 0 all, 1 video only, 2 audio only
    val filterChipIndex = remember { mutableStateOf(0) }
    // The full list, unfiltered, which the chip counts below are taken from.
    val videos = current.playLists
    // Chip 1 keeps the entries where isVideo is true, chip 2 keeps the rest, and any other value
    // shows all.
    val shown = when (filterChipIndex.value) {
        1 -> videos.filter { it.isVideo() }
        2 -> videos.filter { !it.isVideo() }
        else -> videos
    }
    // Gives the content a State that always holds the latest filtered list, so lambdas created
    // earlier read the current rows.
    val playlists = rememberUpdatedState(shown)
    val selectCheck = rememberSelectState(model)
    // System back closes the page the same way as the top-bar icon.
    BackHandler(onBack = onDismiss)
    // The chip callback sets the filter to the tapped index plus one, and tapping the active chip
    // resets it to 0: tapping chip 0 twice gives 1, then 0. The counts are taken over all videos,
    // so they stay the same while filtering.
    Scaffold(topBar = {
        TopAppBar(
            title = { Text(current.parentItem.title, maxLines = 1, overflow = TextOverflow.Ellipsis) },
            navigationIcon = { IconButton(onDismiss) { CloseIconContent.INSTANCE.invoke(currentComposer, 0) } },
        )
    }) { paddings ->
        FolderPlaylistDetailContent(
            current.parentItem, filterChipIndex,
            { index -> filterChipIndex.value = if (filterChipIndex.value == index + 1) 0 else index + 1 },
            videos.count { it.isVideo() }, videos.count { !it.isVideo() },
            playlists, listeners, shown, selectCheck,
        )(paddings)
    }
}

// The close icon of the page's top bar.
@Composable
fun CloseIcon() {
    // An ArrowBack icon described by R.string.close; CloseIconContent draws it for the top bar.
    Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.close))
}

// The playlist page's card, by the names its rows pass.
@Composable
fun VideoDetailCard(playContextMenuClick: () -> Unit, showMediaListMenuClick: () -> Boolean, itemClickListener: FolderScreenListener, entry: FolderVideo, videoClickListener: () -> Unit) =
    com.welrobex.app.videodownloader.screen.VideoDetailCard(entry, videoClickListener, showMediaListMenuClick, playContextMenuClick, itemClickListener)

// Whether the page is in select mode.
fun folderPlaylistDetailContentLambda5(selectCheck: MutableState<Boolean>): () -> Boolean = { selectCheck.value }

// The row's tap after play-or-select; the page keeps nothing of it.
fun folderPlaylistDetailContentLambda6(index: Int, items: List<Any>): () -> Unit = {}

// The row's long press; the page keeps nothing of it.
fun folderPlaylistDetailContentLambda7(index: Int, items: List<Any>): () -> Unit = {}

// The row of a playlist page in a tooltip box (position is one-based).
@Suppress("UNCHECKED_CAST")
fun FolderPlaylistDetailPageTooltipContent(listeners: ScreenListeners, video: FolderVideo, list: List<*>, position: Int, selectState: MutableState<Boolean>) =
    FolderVideoCardContent(listeners, video, list as List<Any>, position - 1, selectState)
