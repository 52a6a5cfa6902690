package com.welrobex.app.videodownloader.screen

import androidx.compose.runtime.Composable
import com.welrobex.app.videodownloader.room.DownloadingVideo

@Composable
fun DownloadCard(item: DownloadingVideo, isDownloading: (Boolean) -> Unit, tapById: (String) -> Unit) {
}
