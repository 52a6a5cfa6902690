/*
 * Turns folder-tab taps into work on the MainActivity it holds. Selection edits go to
 * executor.folderViewModel, and menu commands and select-bar taps go to activity methods or Utils.
 * Every delete passes through confirmDelete, so nothing is removed until the warning dialog is
 * accepted. Playing and the select-bar actions launch on YYApplication.applicationScope with
 * Dispatchers.Main.
 */
package com.welrobex.app.videodownloader

import com.welrobex.app.dydownloader.utils.DyAlertDialogListener
import com.welrobex.app.dydownloader.utils.SelectBarTapType
import com.welrobex.app.dydownloader.utils.Utils
import com.welrobex.app.videodownloader.room.FolderVideo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The folder tab's callbacks, run on the activity that executes them.
 */
class FolderScreenListener(val executor: MainActivity) {

    // Adds the id to the selection, or removes it when it is already there.
    fun selectItemTap(id: String) {
        val model = executor.folderViewModel
        if (model._selectedItemArray.contains(id)) {
            model.removeSelectItem(id)
        } else {
            // Adds the id by assigning a new collection built with +, so the property's setter
            // runs; the contains check above keeps an id from being added twice.
            model._selectedItemArray = model._selectedItemArray + id
        }
    }

    // The video card's menu: play, downloadtolocal, delete, share and gotovideopage.
    fun menuItemTap(video: FolderVideo, command: String) {
        // A command that matches no branch does nothing.
        when (command) {
            "play" -> YYApplication.applicationScope.launch(Dispatchers.Main) { Utils.playVideo(executor, video) }
            "downloadtolocal" -> executor.checkPermission { executor.copyVideoToMovies(video) }
            "delete" -> confirmDelete { executor.deleteVideoByList(listOf(video)) }
            "share" -> Utils.ShareFile(executor, video.videoPath)
            "gotovideopage" -> executor.browserViewModel.goPageAndLoadUrl(video.videoUrl)
        }
    }

    // The select bar: 0 (DOWNLOAD) saves the selection to the phone, 1 (DELETE) deletes it after a confirm.
    fun tapBySelectBar(type: Int) {
        // type indexes SelectBarTapType.entries by position, so a value outside that range throws
        // IndexOutOfBoundsException.
        when (SelectBarTapType.entries[type]) {
            SelectBarTapType.DOWNLOAD -> YYApplication.applicationScope.launch(Dispatchers.Main) { executor.collectSelectedItems() }
            SelectBarTapType.DELETE -> confirmDelete {
                YYApplication.applicationScope.launch(Dispatchers.Main) { deleteSelectedItems(executor) }
            }
        }
    }

    private fun confirmDelete(delete: () -> Unit) {
        Utils.showAlertDialog(
            executor,
            executor.getString(R.string.title_warning),
            executor.getString(R.string.sure_to_delete),
            onClickListener = DyAlertDialogListener { delete() }
        )
    }
}
