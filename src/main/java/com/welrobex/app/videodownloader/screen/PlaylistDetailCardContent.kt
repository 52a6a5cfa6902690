/*
 * Draws one playlist row inside a column: a 150dp cover image with an entry-count tag beside the
 * title, channel name and extractor tag. selectState switches the row between two modes. In
 * selection mode it shows a read-only checkbox that reflects the view model's selected ids.
 * Otherwise it shows a settings icon whose callback is built from listener and group.
 */
package com.welrobex.app.videodownloader.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImagePainter

import com.welrobex.app.videodownloader.MainActivityListenerLambda
import com.welrobex.app.videodownloader.model.FolderViewModel
import com.welrobex.app.videodownloader.room.FolderPlaylist
import com.welrobex.app.videodownloader.room.FolderPlaylistGroup
import com.welrobex.app.videodownloader.utils.ColorValue
import com.welrobex.app.videodownloader.utils.DpValue

import kotlin.jvm.internal.Ref

import com.welrobex.app.videodownloader.FolderScreenListener

/**
 * listener and group feed only the settings callback, and playlists is read only for its size.
 * channelName and extractor are mutable holders whose element is read each time this composes.
 */
@Composable
internal fun ColumnScope.PlaylistDetailCardContent(
    listener: FolderScreenListener,
    group: FolderPlaylistGroup,
    viewModel: FolderViewModel,
    parentItem: FolderPlaylist,
    selectState: MutableState<Boolean>,
    coverPainter: AsyncImagePainter,
    playlists: List<Any?>,
    channelName: Ref.ObjectRef<String>,
    extractor: Ref.ObjectRef<String>,
) {
    // The outer Box lets the settings icon be drawn over the row's top end instead of taking space
    // in the Row.
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart,) {
        // The fixed 90dp height also bounds the text column, and the 25dp end padding keeps the
        // row's content out of the area where the settings icon sits.
        Row(
            modifier = Modifier
                .height(90.dp)
                .padding(end = 25.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            if (selectState.value) {
                // The checkbox is display-only because onCheckedChange is null and enabled is
                // false. It is checked when parentItem.id is in _selectedItemArray, and it is
                // shifted left by one item spacing.
                Checkbox(
                    checked = viewModel._selectedItemArray.contains(parentItem.id),
                    onCheckedChange = null,
                    enabled = false,
                    modifier = Modifier.size(DpValue.checkBoxSize).offset(
                        x = -DpValue.itemSpaceDp,
                        y =0.dp
                    ).align(Alignment.CenterVertically),
                )
            }
            Box(
                modifier = Modifier
                    .width(150.dp)
                    .fillMaxHeight(),
                contentAlignment = Alignment.TopStart
            ) {
                Image(
                    modifier = Modifier.fillMaxSize(),
                    painter = coverPainter,
                    contentScale = ContentScale.Crop,
                    contentDescription = null,
                )
                // The tag shows how many entries playlists holds, nulls included, so a list of 12
                // shows "12". Zeroing the extraSmall corners gives it square corners.
                TagComponent(
                    modifier = Modifier.align(Alignment.BottomEnd),
                    tagText = playlists.size.toString(),
                    shape = MaterialTheme.shapes.extraSmall.copy(CornerSize(0.dp))
                )
            }
            Spacer(Modifier.size(DpValue.itemSpaceDp))
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.spacedBy(DpValue.itemSpaceDp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = parentItem.title,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                    style = MaterialTheme.typography.labelMedium
                )
                // This weighted spacer takes all leftover height in the 90dp column, so the title
                // stays at the top and the channel name and extractor tag sit at the bottom.
                Spacer(Modifier.size(1.dp).weight(1f))
                Text(
                    text = "@" + channelName.element,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.labelSmall,
                )
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.spacedBy(2.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    TagComponent(tagText = extractor.element, bgColor = ColorValue.tagExtratorColor)
                }
            }
        }
        // The settings icon appears only when selection mode is off, which is the opposite of the
        // checkbox.
        if (!selectState.value) {
            // The callback is remembered with listener and group as keys, so it is rebuilt only
            // when one of them changes. It forwards the String argument to the
            // MainActivityListenerLambda made from them.
            SettingIcon(modifier = Modifier.align(Alignment.TopEnd), listener, remember<(String) -> Unit>(listener, group) {
                MainActivityListenerLambda(listener, group, 5).let { menu -> { menu(it) } }
            })
        }
    }
}
