/*
 * Renders one row of the Download tab's list from a DownloadingVideo. The card maps the numeric
 * status to a label, draws the progress bar and sends taps and deletes to the callbacks it is
 * given. The menu's open flag is its only local state.
 */
package com.welrobex.app.videodownloader.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.MoreVert
import androidx.compose.material3.Card
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.welrobex.app.videodownloader.R
import com.welrobex.app.videodownloader.room.DownloadingVideo

/**
 * One unfinished download: its title, progress and status (0 waiting, 1 downloading, 2 stopped,
 * 3 done, -1 failed), with a menu to delete it. A tap tells isDownloading whether the download
 * runs, then tapById its task id.
 */
@Composable
fun DownloadCard(item: DownloadingVideo, isDownloading: (Boolean) -> Unit, tapById: (String) -> Unit, onDelete: (DownloadingVideo) -> Unit = {}) {
    // Remembered per card, so the menu stays open across recompositions until an item or an
    // outside tap closes it.
    var menu by remember { mutableStateOf(false) }
    // Any status other than 1, 2, 3 and -1, including 0, gets the waiting label.
    val status = when (item.status) {
        1 -> R.string.download_status_downloading
        2 -> R.string.download_status_stopped
        3 -> R.string.status_completed
        -1 -> R.string.download_status_failed
        else -> R.string.download_status_waiting
    }
    Card(Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 4.dp).clickable {
        // isDownloading runs first, with true only for status 1, and tapById second.
        isDownloading(item.status == 1)
        tapById(item.taskId)
    }) {
        Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                // An empty title falls back to the video's URL.
                Text(item.videoTitle.ifEmpty { item.videoUrl }, maxLines = 2)
                // Progress is clamped to 0..1, so 1.3 draws a full bar and -0.2 an empty one.
                LinearProgressIndicator({ item.progress.coerceIn(0f, 1f) }, Modifier.fillMaxWidth().padding(vertical = 6.dp))
                // The progress info is appended only for status 1; other states show the label
                // followed by two spaces.
                Text(stringResource(status) + "  " + (if (item.status == 1) item.downloadProgressInfo else ""), style = MaterialTheme.typography.bodySmall)
            }
            Box {
                IconButton({ menu = true }) { Icon(Icons.Outlined.MoreVert, stringResource(R.string.download_more)) }
                DropdownMenu(menu, { menu = false }) {
                    // The menu closes before onDelete runs.
                    DropdownMenuItem({ Text(stringResource(R.string.delete)) }, { menu = false; onDelete(item) })
                }
            }
        }
    }
}
