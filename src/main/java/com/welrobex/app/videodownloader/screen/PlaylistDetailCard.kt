package com.welrobex.app.videodownloader.screen

import androidx.compose.runtime.Composable
import com.welrobex.app.videodownloader.FolderScreenListener
import com.welrobex.app.videodownloader.model.FolderViewModel
import com.welrobex.app.videodownloader.room.FolderPlaylistGroup

@Composable
fun PlaylistDetailCard(viewModel: FolderViewModel, folderPlaylistGroup: FolderPlaylistGroup, listener: FolderScreenListener?) {
}
