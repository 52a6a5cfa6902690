/*
 * Shows a fetched playlist for picking entries, plus a dialog asking for an item count and the row
 * and tooltip content for one entry. The page keeps the chosen entries in a snapshot list
 * remembered per result and hands that same list to FolderItemContent for every row. The row
 * composable toggles an entry by casting the list back to a mutable one. On Download, each chosen
 * entry becomes its 1-based position as a string, and extract_audio is read at tap time.
 */
package com.welrobex.app.videodownloader.ui.page.download

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.welrobex.app.videodownloader.R
import com.welrobex.app.videodownloader.screen.FolderItemContent
import com.welrobex.app.videodownloader.utils.Entries
import com.welrobex.app.videodownloader.utils.PlaylistResult
import com.welrobex.app.videodownloader.utils.PreferenceUtil

/**
 * The entries of a fetched playlist to choose from; Download passes their 1-based positions, and
 * whether to keep the video (extract_audio off), then closes the page.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PlaylistSelectionPage(
    result: PlaylistResult?,
    modifier: Modifier?,
    onDownload: (PlaylistResult, Boolean, List<String?>) -> Unit,
    onDismiss: () -> Unit,
) {
    // With no result nothing is drawn at all, not even the top bar.
    if (result == null) return
    // A null entry list counts as empty, so the header shows 0 items and nothing can be chosen.
    val entries = result.entries.orEmpty()
    // Keyed on result, so a different playlist starts with nothing selected.
    val selected = remember(result) { mutableStateListOf<Entries>() }
    Scaffold((modifier ?: Modifier).fillMaxSize(), topBar = {
        TopAppBar(
            title = { Text(if (selected.isEmpty()) stringResource(R.string.download_playlist) else stringResource(R.string.selected_item_count, selected.size)) },
            navigationIcon = { IconButton(onDismiss) { Icon(Icons.Outlined.Close, stringResource(R.string.close)) } },
            actions = {
                TextButton({
                    // Positions come from indexOf, the first entry equal to the chosen one, and
                    // keep selection order: choosing the third entry and then the first gives
                    // ["3", "1"]. The Boolean is true when extract_audio is off.
                    onDownload(result, !PreferenceUtil.getBoolean("extract_audio"), selected.map { (entries.indexOf(it) + 1).toString() })
                    // The page closes itself right after handing over the choice.
                    onDismiss()
                }, enabled = selected.isNotEmpty()) { Text(stringResource(R.string.download)) }
            },
        )
    }) { padding ->
        LazyColumn(Modifier.padding(padding)) {
            // The header pairs the playlist title, empty if missing, with the entry count, e.g. a
            // 25-entry playlist fills R.string.playlist_item_count with 25.
            item { Text(result.title.orEmpty() + " · " + stringResource(R.string.playlist_item_count, entries.size), Modifier.padding(16.dp)) }
            // Every row gets the full entry list, the result and the shared selection, and the
            // built content is invoked with the lazy item scope and the row index.
            items(entries.size) { FolderItemContent(entries, result, selected, 1).invoke(this, it) }
        }
    }
}

/** Asks how many of the playlist's items to download. */
@Composable
fun PlaylistSelectionDialog(result: PlaylistResult, onDismiss: () -> Unit, onConfirm: (Long) -> Unit) {
    // Starts at the entry count, e.g. "25" for 25 entries.
    var count by remember { mutableStateOf(result.entries.orEmpty().size.toString()) }
    // Confirm does nothing while the text is empty or too large for a Long, since toLongOrNull
    // then gives null. It never calls onDismiss, so closing after a confirm is left to onConfirm's
    // caller.
    AlertDialog(onDismiss, confirmButton = { TextButton({ count.toLongOrNull()?.let(onConfirm) }) { Text(stringResource(R.string.ok)) } },
        dismissButton = { TextButton(onDismiss) { Text(stringResource(R.string.cancel)) } },
        title = { Text(stringResource(R.string.download_playlist)) },
        text = { OutlinedTextField(count, { count = it.filter(Char::isDigit) }, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)) })
}

/** One entry row: a tap adds it to or removes it from selected. */
@Suppress("UNCHECKED_CAST")
@Composable
fun PlaylistSelectionPage6(item: Entries, index: Int, playlistResult: PlaylistResult, selected: List<Entries>) {
    // The cast needs selected to be mutable at runtime, as the page's snapshot list is. Checking
    // membership first keeps each entry in at most once. The trailing Unit makes the lambda fit
    // onClick's () -> Unit.
    val toggle = { if (item in selected) (selected as MutableList<Entries>).remove(item) else (selected as MutableList<Entries>).add(item); Unit }
    Row(Modifier.fillMaxWidth().clickable(onClick = toggle).padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        // The checkbox and the whole row share one toggle; the new checked value passed to it is
        // ignored and membership decides instead.
        Checkbox(item in selected, { toggle() })
        Column {
            // index is printed as given, so the caller decides whether it counts from one.
            Text("$index. " + item.title.orEmpty())
            // A zero or missing duration is dropped, leaving only the uploader, or the channel, if
            // either is present.
            Text(listOfNotNull(item.uploader ?: item.channel, item.duration?.takeIf { it > 0 }?.let { "$it s" }).joinToString(" · "))
        }
    }
}

/**
 * A numbered title such as "3. " followed by the entry's title, or nothing after the number when
 * the title is missing.
 */
@Composable
fun PlaylistSelectionTooltip(item: Entries, index: Int, classId: Int) {
    Text("$index. " + item.title.orEmpty())
}
