/*
 * Renders a saved playlist group as a full-width clickable column. It passes the group's parent
 * item fields, a thumbnail painter and the select-mode state to PlaylistDetailCardContent. The tap
 * goes to FolderScreenLambda25 with id 0, which receives the same select state, so the card and
 * its content agree on select mode.
 */
package com.welrobex.app.videodownloader.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import coil.compose.rememberAsyncImagePainter
import com.welrobex.app.videodownloader.FolderScreenListener
import com.welrobex.app.videodownloader.model.FolderViewModel
import com.welrobex.app.videodownloader.room.FolderPlaylistGroup
import kotlin.jvm.internal.Ref

// A saved playlist's card: a tap opens its page, or selects it in select mode.
@Suppress("UNCHECKED_CAST")
@Composable
fun PlaylistDetailCard(viewModel: FolderViewModel, folderPlaylistGroup: FolderPlaylistGroup, listener: FolderScreenListener?) {
    // One state, remembered for this viewModel, is shared by the click handler and the content.
    val selectState = rememberSelectState(viewModel)
    val parentItem = folderPlaylistGroup.parentItem
    // New Ref boxes holding the current channel and extractor are made on every composition.
    val channelName = Ref.ObjectRef<String>().apply { element = parentItem.channel }
    val extractor = Ref.ObjectRef<String>().apply { element = parentItem.extractor }
    Column(Modifier.fillMaxWidth().clickable(onClick = FolderScreenLambda25(listener, parentItem, viewModel, folderPlaylistGroup, selectState as MutableState<Any?>, 0))) {
        // A null listener throws NullPointerException here on first composition, even though the
        // click handler accepts null.
        PlaylistDetailCardContent(
            listener!!, folderPlaylistGroup, viewModel, parentItem, selectState,
            rememberAsyncImagePainter(parentItem.thumbnailUrl), folderPlaylistGroup.playLists, channelName, extractor,
        )
    }
}
