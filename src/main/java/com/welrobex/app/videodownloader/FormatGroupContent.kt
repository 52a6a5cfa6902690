/*
 * Builds the lazy-list item lambda for one titled group of formats on the format page. Each format
 * becomes a row with a radio button. The row and the button share one click handler that edits the
 * shared selected list, so several groups can feed one list while each group holds at most one of
 * its own formats.
 */
package com.welrobex.app.videodownloader

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welrobex.app.videodownloader.utils.Format

/**
 * One group of the format page: its title and its formats, each selectable into selected.
 */
fun formatGroupContent(
    selected: SnapshotStateList<Format>,
    title: String,
    formats: List<Format>,
    classId: Int,
): @Composable LazyItemScope.() -> Unit = {
    Column(Modifier.padding(horizontal = 16.dp)) {
        Text(title, color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.titleSmall)
        for (format in formats) {
            // One format per group: choosing one replaces the group's earlier choice; choosing it again clears it.
            val onClick = {
                val chosen = format in selected
                selected.removeAll(formats)
                if (!chosen) selected.add(format)
            }
            Row(Modifier.fillMaxWidth().clickable(onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
                RadioButton(format in selected, onClick)
                // When format is null the label falls back to formatId, and to an empty string if
                // that is null too.
                Text(format.format ?: format.formatId.orEmpty())
            }
        }
    }
}
