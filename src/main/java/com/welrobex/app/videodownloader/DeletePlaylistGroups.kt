/*
 * For each group, deletes its child videos and the parent folder record, then drops the parent id
 * from the selection.
 */
package com.welrobex.app.videodownloader

import androidx.lifecycle.viewModelScope

import com.welrobex.app.videodownloader.room.FolderPlaylistGroup

import kotlinx.coroutines.launch

fun MainActivity.deletePlaylistGroups(groups: List<FolderPlaylistGroup>) {
    groups.forEach { group ->
        val playList = group.parentItem
        val childList = group.playLists
        deleteVideoByList(childList)
        // The folder delete runs asynchronously, so removeSelectItem below may run before it
        // finishes.
        folderViewModel.viewModelScope.launch {
            folderViewModel.deleteFolder(playList)
        }
        folderViewModel.removeSelectItem(playList.id)
    }
}
