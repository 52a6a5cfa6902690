/*
 * Renders a folder playlist's detail screen with the playlist title, a divider, video and audio
 * filter chips with their counts, a scrolling list of entries and a banner ad. All state arrives
 * through the constructor. invoke reads filterChipIndex, playlists and selectCheck, so changes to
 * them recompose the screen. Each list row hands the same listener, selection list and selectCheck
 * to FolderVideoCardContent.
 */
package com.welrobex.app.videodownloader.ui.page.folder

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.welrobex.app.dydownloader.component.AdMobBanner
import com.welrobex.app.videodownloader.R
import com.welrobex.app.videodownloader.ScreenListeners
import com.welrobex.app.videodownloader.room.FolderPlaylist
import com.welrobex.app.videodownloader.room.FolderVideo
import com.welrobex.app.videodownloader.utils.DpValue

/**
 * The class keeps no state of its own. Because parentItem, the counts and selectedItems are plain
 * values, a new instance must be built when any of them changes, or the screen keeps showing the
 * old values.
 */
class FolderPlaylistDetailContent(
    private val parentItem: FolderPlaylist,
    private val filterChipIndex: MutableState<Int>,
    private val updateFilterChipIndex: (index: Int) -> Unit,
    private val videoCount: Int,
    private val audioCount: Int,
    private val playlists: State<List<FolderVideo>>,
    private val screenlistener: ScreenListeners,
    private val selectedItems: List<Any>,
    private val selectCheck: MutableState<Boolean>
) {
    /*
     * MainContent
     * */
    @Composable
    operator fun invoke(paddings: PaddingValues) {
        // The scaffold paddings are applied first and the horizontal content padding second, so
        // both insets add up.
        Column(
            modifier = Modifier
                .padding(paddings)
                .padding(horizontal = DpValue.contentPaddingDp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            /*
            * TopContent
            * */
            Column(modifier = Modifier) {
                Text(
                    text = parentItem.title,
                    modifier = Modifier,
                    style = MaterialTheme.typography.bodySmall
                )
                HorizontalDivider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = DpValue.itemSpaceDp)
                )
                Row(
                    horizontalArrangement = Arrangement.spacedBy(DpValue.itemSpaceDp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Chip order follows this list: position 0 is video and shows videoCount, and
                    // position 1 is audio and shows audioCount. onClick passes the zero-based
                    // position to updateFilterChipIndex and is remembered per index, so
                    // recomposition reuses the same lambda. The label appends the count straight
                    // after the resolved title with no separator, so a video count of 3 follows
                    // the title text directly.
                    listOf(R.string.title_video, R.string.title_audio).forEachIndexed { index, resId ->
                        FilterChip(
                            // chip positions are compared one-based against the stored index
                            selected = filterChipIndex.value == index + 1,
                            onClick = remember(index) { { updateFilterChipIndex(index) } },
                            label = {
                                Text(stringResource(resId) + (if (index == 0) videoCount else audioCount))
                            }
                        )
                    }
                    // Takes up the leftover row width, so the chips stay packed at the start.
                    Spacer(modifier = Modifier.weight(1f))
                }
            }
            /*
            * media list
            * */
            Box(
                modifier = Modifier
                    .weight(1f)
                    .padding(bottom = DpValue.itemSpaceDp),
                contentAlignment = Alignment.TopStart
            ) {
                // The enclosing Box is weighted to fill the height left between the top section
                // and the banner, so only this list scrolls.
                LazyColumn(
                    verticalArrangement = Arrangement.spacedBy(DpValue.itemSpaceDp)
                ) {
                    // Reading playlists.value here ties the list to that State. Each row builds a
                    // fresh FolderVideoCardContent, invokes it at once and passes its position in
                    // the current list.
                    itemsIndexed(playlists.value) { index, entry ->
                        FolderVideoCardContent(
                            screenlistener = screenlistener,
                            entry = entry,
                            selectedItems = selectedItems,
                            index = index,
                            selectCheck = selectCheck
                        )()
                    }
                }
            }
            /*
            * AdMobBanner
            * */
            if (!selectCheck.value){
                // The banner is shown only while selectCheck is false. When the selection flag is
                // set it disappears and the list gains its height.
                AdMobBanner()
            }
        }
    }
}
