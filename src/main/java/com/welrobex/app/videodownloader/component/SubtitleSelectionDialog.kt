package com.welrobex.app.videodownloader.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList

@Composable
fun SubtitleSelectionDialog(
    languages: Map<*, *>,
    autoLanguages: Map<*, *>,
    selected: SnapshotStateList<*>,
    onDismissRequest: Function0<*>,
    onConfirm: Function2<*, *, *>,
) {
}
