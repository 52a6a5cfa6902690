/*
 * Shows a subtitle language picker as an AlertDialog. Its body is drawn by TopScreenContent from a
 * language map, a show-all flag and the selection list. The caller owns that list and the chips
 * change it in place, so OK reads it in its current order when pressed.
 */
package com.welrobex.app.videodownloader.component

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.res.stringResource
import com.welrobex.app.videodownloader.R
import com.welrobex.app.videodownloader.screen.TopScreenContent

/**
 * Language chips (TopScreenContent id 8) toggling selected: languages first, autoLanguages too
 * after See all. OK hands the last selected code and the others to onConfirm.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun SubtitleSelectionDialog(
    languages: Map<*, *>,
    autoLanguages: Map<*, *>,
    selected: SnapshotStateList<*>,
    onDismissRequest: Function0<*>,
    onConfirm: Function2<*, *, *>,
) {
    // Remembered, so See all stays expanded across recompositions until the dialog leaves
    // composition.
    val showAll = remember { mutableStateOf(false) }
    // With See all on, languages + autoLanguages merges the maps, and an auto entry with the same
    // key replaces the plain one. OK is disabled while nothing is selected, so last() never runs
    // on an empty list. With a selection of en, fr, de, OK passes de and the set of en and fr.
    AlertDialog(
        onDismissRequest = { onDismissRequest() },
        title = { Text(stringResource(R.string.subtitle_language)) },
        text = { TopScreenContent(if (showAll.value) languages + autoLanguages else languages, showAll, selected).invoke(null, currentComposer, 0) },
        confirmButton = {
            TextButton({ (onConfirm as (Any?, Any?) -> Any?)(selected.last(), selected.dropLast(1).toSet()) }, enabled = selected.isNotEmpty()) { Text(stringResource(R.string.ok)) }
        },
        dismissButton = { TextButton({ onDismissRequest() }) { Text(stringResource(R.string.cancel)) } },
    )
}
