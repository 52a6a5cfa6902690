package com.welrobex.app.videodownloader.ui.page.download

import androidx.compose.runtime.Composable
import com.welrobex.app.videodownloader.utils.Entries
import com.welrobex.app.videodownloader.utils.PlaylistResult

@Composable
fun PlaylistSelectionPage6(item: Entries, index: Int, playlistResult: PlaylistResult, selected: List<Entries>) {
}

@Composable
fun PlaylistSelectionTooltip(item: Entries, index: Int, classId: Int) {
}
