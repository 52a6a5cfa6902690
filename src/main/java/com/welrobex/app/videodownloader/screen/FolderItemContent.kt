/*
 * Renders one row of a lazy list and picks the row type from classId: 0 shows a folder playlist
 * group card, 1 shows a numbered playlist entry inside a tooltip box, and any other value shows a
 * download card. The untyped items, viewModel and listener are cast inside each branch. The caller
 * must pass the types that branch expects, or the cast throws ClassCastException during
 * composition. p2 is the item index and must lie within items.
 */
package com.welrobex.app.videodownloader.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.welrobex.app.videodownloader.ui.page.download.PlaylistSelectionPage6
import com.welrobex.app.videodownloader.ui.page.download.PlaylistSelectionTooltip
import com.welrobex.app.videodownloader.FolderScreenListener
import com.welrobex.app.videodownloader.HomeScreenListener
import com.welrobex.app.videodownloader.YYApplication
import com.welrobex.app.videodownloader.model.deleteDownloadingVideo
import com.welrobex.app.videodownloader.model.FolderViewModel
import com.welrobex.app.videodownloader.room.DownloadingVideo
import com.welrobex.app.videodownloader.room.FolderPlaylistGroup
import com.welrobex.app.videodownloader.utils.Entries
import com.welrobex.app.videodownloader.utils.PlaylistResult
import kotlinx.coroutines.launch

/**
 * The unchecked warnings come from casts to the generic List<Entries> and MutableState<Boolean>,
 * whose type arguments cannot be checked at runtime.
 */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalMaterial3Api::class)
class FolderItemContent(
    private val items: List<Any?>,
    private val viewModel: Any?,
    private val listener: Any?,
    private val classId: Int,
) : @Composable (LazyItemScope, Int) -> Unit {

    /**
     * The lazy list calls this with its item scope and the item index. The scope p1 is not used.
     */
    @Composable
    override fun invoke(
        p1: LazyItemScope,
        p2: Int
    )
    {
        when(classId)
        {
            0->{
                // Every element must be a FolderPlaylistGroup when classId is 0, or this cast
                // throws.
                val item = items[p2] as FolderPlaylistGroup
                PlaylistDetailCard(
                    viewModel = viewModel as FolderViewModel,
                    folderPlaylistGroup = item,
                    listener = listener as FolderScreenListener?
                )
            }
            1->{
                val item: Entries = items[p2] as Entries
                // The shown number is one-based, so the first entry (p2 = 0) displays as 1.
                val index = p2 + 1
                // The tooltip state is remembered per composed item, so it survives recomposition
                // of that row.
                val tooltipState = rememberTooltipState()
                // With focusable and enableUserInput both false, the tooltip takes no focus and
                // does not open on user gestures. It appears only when tooltipState is shown from
                // code.
                TooltipBox(
                    positionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider(),
                    tooltip = {PlaylistSelectionTooltip(item,index,0)},
                    state = tooltipState,
                    focusable = false,
                    enableUserInput = false,
                    content = { PlaylistSelectionPage6(item = item, index = index,
                        viewModel as PlaylistResult, listener as List<Entries>
                    ) }
                )
            }
            else->{
                val item = items[p2] as DownloadingVideo
                // In this branch the roles swap: viewModel carries the HomeScreenListener and
                // listener carries the downloading flag.
                val homeListener = viewModel as HomeScreenListener
                // Deletion runs in the application-wide scope, so it is not cancelled when this
                // row leaves composition.
                DownloadCard(
                    item = item,
                    isDownloading = DownloadCardDownloading(listener as MutableState<Boolean>),
                    tapById = DownloadCardTap(homeListener),
                    onDelete = { YYApplication.applicationScope.launch { homeListener.getActivity().downloadViewModel.deleteDownloadingVideo(it) } },

                )
            }
        }

    }
}
