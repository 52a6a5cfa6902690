/*
 * Builds menu content from a list of ResourceData. classId 0 and 1 each emit one DropdownMenuItem
 * per entry, labelled by its string resource. A click passes expended, the entry and that classId
 * to onDropdownItemClick. Any other classId emits a single sort icon button. The receiver p1 is
 * cast to ColumnScope or RowScope to match where the lambda is placed, so using it elsewhere
 * throws.
 */
package com.welrobex.app.videodownloader.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextButton
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Sort
import androidx.compose.material3.Icon
import com.welrobex.app.videodownloader.R

/**
 * expended is the shared menu-open state that every click handler here receives.
 */
class PlaylistDropdownContent(private val playlist: List<ResourceData>,
                              private val expended:MutableState<Boolean>,
                              private val classId: Int
) : @Composable (Any) -> Unit {
    @Composable
    override fun invoke(p1: Any) {
        when(classId){
            0->{with(p1 as ColumnScope){
                // Menu items appear in playlist order, one per entry.
                playlist.forEach { item ->
                    DropdownMenuItem(
                        text = { Text(text = stringResource(id = item.id)) },
                        onClick = { onDropdownItemClick(expended, item,0) })
                }
            }}
            1->{with(p1 as ColumnScope){
                playlist.forEach { item ->
                    DropdownMenuItem(
                        text = { Text(text = stringResource(id = item.id)) },
                        onClick = { onDropdownItemClick(expended, item,1) })
                }
            }}
            else->{
                // Used as TopAppBar actions, so the receiver is a RowScope here
                with(p1 as RowScope){
                    // The button is disabled when playlist is empty. A click hands expended and
                    // the code 29 to onFolderScreenClick.
                    TextButton(
                        onClick = {
                            onFolderScreenClick(
                                expended, 29) },
                        enabled = playlist.isNotEmpty(),
                        shape = MaterialTheme.shapes.small,
                        contentPadding = ButtonDefaults.TextButtonContentPadding,
                        content = { Icon(Icons.AutoMirrored.Filled.Sort, stringResource(R.string.sort)) })
                }
            }
        }

    }
}
