/*
 * Supplies the content of an animated visibility block that shows the select-all bar, giving it
 * the ids of every item now in searchList. classId decides how ids are read: 0 takes parentItem.id
 * from FolderPlaylistGroup entries, and any other value converts FolderVideo ids to strings. The
 * ids are mapped on each composition, so they follow searchList's current value.
 */
package com.welrobex.app.videodownloader.screen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.welrobex.app.videodownloader.FolderScreenListener
import com.welrobex.app.videodownloader.model.FolderViewModel
import com.welrobex.app.videodownloader.room.FolderPlaylistGroup
import com.welrobex.app.videodownloader.room.FolderVideo

class PlaylistSelectAllAnimation(
    private val viewModel: FolderViewModel,
    private val listener: FolderScreenListener?,
    private val searchList: MutableState<out List<Any>>,
    private val classId: Int
) :
    @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(p1: AnimatedVisibilityScope) {
        when(classId){
            0->{
                // An empty searchList yields an empty id list. A wrongly typed element throws.
                selectAllBar(viewModel,searchList.value.map {
                    (it as FolderPlaylistGroup).parentItem.id
                },listener)
            }
            else->{
                selectAllBar(viewModel,searchList.value.map {
                    (it as FolderVideo).id.toString()
                },listener)
            }
        }
    }
}
