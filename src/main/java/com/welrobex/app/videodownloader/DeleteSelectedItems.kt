/*
 * Deletes the folder view's selected items after sorting each selected id into a video or a
 * playlist group. Videos are deleted before this function returns; playlist groups are deleted in
 * a coroutine on the application scope, so they may finish later.
 */
package com.welrobex.app.videodownloader

import com.welrobex.app.videodownloader.room.FolderPlaylistGroup
import com.welrobex.app.videodownloader.room.FolderVideo
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

suspend fun deleteSelectedItems(mainActivity: MainActivity) {

    val videoList = mutableListOf<FolderVideo>()

    val playlistList = mutableListOf<FolderPlaylistGroup>()

    mainActivity.folderViewModel.get_selectedItemArray().forEach {
        // Ids that parse as numbers are taken as video ids; all other ids are taken as playlist
        // group ids.
        val id = it.toDoubleOrNull()
        if (id != null) {
            val video = mainActivity.folderViewModel.getVideoById(it.toLong())
            if (video != null) {
                videoList.add(video)
            }
        } else {
            val playlist = mainActivity.folderViewModel.getPlaylistGroupById(it).firstOrNull()
            if (playlist != null) {
                playlistList.add(playlist)
            }
        }
    }

    mainActivity.deleteVideoByList(videoList)

    YYApplication.applicationScope.launch {
        mainActivity.deletePlaylistGroups(playlistList)
    }

}
