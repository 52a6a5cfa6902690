/*
 * Builds one list row for a FolderVideo by passing the entry and three click callbacks to
 * VideoDetailCard. The callbacks come from helper factories that receive the row index, the shared
 * selection list or selectCheck.
 */
package com.welrobex.app.videodownloader.ui.page.folder

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.welrobex.app.videodownloader.ScreenListeners
import com.welrobex.app.videodownloader.room.FolderVideo

class FolderVideoCardContent(
    private val screenlistener: ScreenListeners,
    private val entry: FolderVideo,
    private val selectedItems: List<Any>,
    private val index: Int,
    private val selectCheck: MutableState<Boolean>
) {
    /*
     * MainContent
     * */
    @Composable
    operator fun invoke() {
        VideoDetailCard(
            playContextMenuClick = remember(index,selectedItems){
                // Remembered with index and selectedItems as keys, so the play-menu callback is
                // rebuilt when the row's position changes or a different selection list is passed.
                // The video click callback below follows the same rule.
                folderPlaylistDetailContentLambda7(index,selectedItems)
                                                                },
            showMediaListMenuClick = remember{
                // Remembered with no keys, so this callback keeps the selectCheck it received on
                // the row's first composition.
                folderPlaylistDetailContentLambda5(selectCheck)
            },
            itemClickListener = screenlistener.folderScreenListener,
            entry = entry,
            videoClickListener = remember(index,selectedItems) {
                folderPlaylistDetailContentLambda6(index,selectedItems)
            }
        )
    }
}
