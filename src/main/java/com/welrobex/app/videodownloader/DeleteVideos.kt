/*
 * For each video, deletes its file if present, launches removal of its record and drops its id
 * from the selection.
 */
package com.welrobex.app.videodownloader

import androidx.lifecycle.viewModelScope

import com.welrobex.app.videodownloader.room.FolderVideo

import java.io.File

import kotlinx.coroutines.launch

fun MainActivity.deleteVideos(list: List<FolderVideo>) {
    list.forEach {
        val file = File(it.videoPath)
        if (file.exists()) {
            file.delete()
        }
        folderViewModel.viewModelScope.launch {
            folderViewModel.deleteVideo(it)
        }
        // Selection ids are strings, so the numeric id is converted to match.
        folderViewModel.removeSelectItem(it.id.toString())
    }
}
