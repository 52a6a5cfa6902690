package com.welrobex.app.videodownloader.ui.page.download

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.welrobex.app.videodownloader.formatGroupContent
import com.welrobex.app.videodownloader.utils.Format

// One titled group of the format page's lists (YYComponentLambda19 id 4).
@Suppress("UNCHECKED_CAST")
fun formatGroupItem(selected: SnapshotStateList<*>, key: String, list: List<*>, classId: Int) =
    formatGroupContent(selected as SnapshotStateList<Format>, key, list as List<Format>, classId)
