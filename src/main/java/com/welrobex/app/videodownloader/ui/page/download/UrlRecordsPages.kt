/*
 * Lists URL records in a scaffold and sends every row action through one three-argument callback.
 * A tap passes the url with false, the delete icon passes it with true, and the middle argument is
 * always null. The title comes from UrlRecordsPageContent5, driven with the current composer, and
 * the back arrow and clear label come from the shared singletons. For favourites, the edit icon
 * puts the record into local state, which keeps FavoriteEditDialog on screen until it clears that
 * state; the dialog hands the rename or delete to FavoriteRecordEdit.
 */
package com.welrobex.app.videodownloader.ui.page.download

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material.icons.outlined.Edit
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.welrobex.app.videodownloader.R
import com.welrobex.app.videodownloader.screen.FavoriteRecordEdit
import com.welrobex.app.videodownloader.utils.UrlObject
import com.welrobex.app.videodownloader.utils.UrlRecordsUtil.RecordType

/**
 * The history or favourites page: back, the title, clear, and one row per record. A tap opens the
 * record and the delete icon removes it (onItem(url, _, delete)); a favourite can be renamed.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun UrlRecordsPage(
    modifier: Modifier,
    type: RecordType,
    records: List<UrlObject>,
    onBack: () -> Unit,
    onClear: () -> Unit,
    onItem: (Any?, Any?, Any?) -> Unit,
) {
    // Null while no favourite is being edited; the edit icon sets it and the dialog's dismiss
    // clears it.
    val editing: MutableState<UrlObject?> = remember { mutableStateOf(null) }
    // Clear is enabled only while there are records.
    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = { UrlRecordsPageContent5(0, type).invoke(currentComposer, 0) },
                navigationIcon = { IconButton(onClick = onBack) { `ComposableSingletons$UrlRecordsPageKt`.lambda_1() } },
                actions = { TextButton(onClick = onClear, enabled = records.isNotEmpty()) { `ComposableSingletons$UrlRecordsPageKt`.lambda_2(this) } },
                scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(canScroll = CannotScroll),
            )
        },
    ) { padding ->
        LazyColumn(Modifier.padding(padding)) {
            // One row per record, in the order given.
            items(records) { record ->
                Row(
                    Modifier.fillMaxWidth().clickable { onItem(record.url, null, false) }.padding(start = 16.dp, top = 4.dp, bottom = 4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // weight(1f) gives the texts the width left after the icons, and one-line
                    // ellipsis keeps a long title or url from pushing the icons off the row.
                    Column(Modifier.weight(1f)) {
                        Text(record.title, maxLines = 1, overflow = TextOverflow.Ellipsis)
                        Text(record.url, style = MaterialTheme.typography.bodySmall, maxLines = 1, overflow = TextOverflow.Ellipsis)
                    }
                    // Only favourites get the rename icon; history rows have delete alone.
                    if (type == RecordType.FAVORITE) {
                        IconButton(onClick = { editing.value = record }) { Icon(Icons.Outlined.Edit, stringResource(R.string.browser_rename_favorite)) }
                    }
                    // Same callback as the row tap, but with true, which tells the caller to
                    // delete.
                    IconButton(onClick = { onItem(record.url, null, true) }) { Icon(Icons.Outlined.Delete, stringResource(R.string.delete)) }
                }
            }
        }
    }
    // Drawn after the Scaffold so it appears over the page. Outside dismiss, save and delete all
    // end by setting editing back to null.
    editing.value?.let { record -> FavoriteEditDialog(record) { editing.value = null } }
}

// Renames a favourite (FavoriteRecordEdit 1) or deletes it (FavoriteRecordEdit 0).
@Composable
private fun FavoriteEditDialog(record: UrlObject, onDismiss: () -> Unit) {
    // The field starts from the record's current title.
    val text = remember { mutableStateOf(record.title) }
    // A tap outside only closes. The dismiss button deletes the record itself, while save renames
    // a copy using the typed text; both then close.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.browser_rename_favorite)) },
        text = { OutlinedTextField(value = text.value, onValueChange = { text.value = it }, singleLine = true) },
        confirmButton = {
            TextButton(onClick = {
                // A copy: the rename changes the object it is given, and the shown list must see a new one.
                FavoriteRecordEdit(record.copy(), 1)(text.value)
                onDismiss()
            }) { Text(stringResource(R.string.save)) }
        },
        dismissButton = {
            TextButton(onClick = {
                FavoriteRecordEdit(record, 0)(text.value)
                onDismiss()
            }) { Text(stringResource(R.string.delete)) }
        },
    )
}
