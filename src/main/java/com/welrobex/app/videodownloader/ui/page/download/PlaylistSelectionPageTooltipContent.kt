/*
 * Inside a tooltip scope, draws a plain tooltip with a saved video's position followed by its
 * title.
 */
package com.welrobex.app.videodownloader.ui.page.download

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipScope
import androidx.compose.runtime.Composable
import com.welrobex.app.videodownloader.room.FolderVideo

// The tooltip of a saved playlist's row: its position and title.
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TooltipScope.PlaylistSelectionPageTooltipContent(video: FolderVideo, position: Int, classId: Int) {
    // position is printed as given, so a caller passing a zero-based index shows it unchanged.
    PlainTooltip { Text("$position. " + video.videoTitle) }
}
