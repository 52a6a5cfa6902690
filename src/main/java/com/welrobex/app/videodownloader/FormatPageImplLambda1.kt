package com.welrobex.app.videodownloader

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.welrobex.app.videodownloader.utils.Format

/**
 * One group of the format page: its title and its formats, each selectable into selected.
 */
fun formatPageImplLambda1(
    selected: SnapshotStateList<Format>,
    title: String,
    formats: List<Format>,
    classId: Int,
): @Composable LazyItemScope.() -> Unit = {
}
