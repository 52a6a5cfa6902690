/*
 * Runs the same insert-then-download sequence as downloadFormatPage, without the notification
 * check; the id must be set before downloadVideo runs.
 */
package com.welrobex.app.videodownloader

import com.welrobex.app.videodownloader.room.DownloadingVideo

suspend fun MainActivity.floatingButtonTap(item: DownloadingVideo) {
    val downloadId = downloadViewModel.repository.insert(item)
    item.id = downloadId
    downloadVideo(item,true)
}
