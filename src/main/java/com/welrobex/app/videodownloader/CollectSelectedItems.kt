/*
 * Builds one list of videos from the selected ids and copies each one with copyVideoToMovies, but
 * only inside the checkPermission callback.
 */
package com.welrobex.app.videodownloader

import com.welrobex.app.videodownloader.room.FolderVideo

import kotlinx.coroutines.flow.firstOrNull

internal suspend fun MainActivity.collectSelectedItems() {
    val list = mutableListOf<FolderVideo>()
    // Numeric ids are single videos, other ids are playlist groups
    folderViewModel._selectedItemArray.forEach {
        if (it.toDoubleOrNull() == null) {
            // Only the first value of the group flow is read, and a missing group adds nothing.
            folderViewModel.getPlaylistGroupById(it).firstOrNull()?.let { groups ->
                list.addAll(groups.playLists)
            }
        } else {
            val video = folderViewModel.getVideoById(it.toLong())
            // An id with no matching video is skipped.
            video?.let { video ->
                list.add(video)
            }
        }
    }
    checkPermission { list.forEach { copyVideoToMovies(it) } }
}
