/*
 * Inserts the item, puts the returned id on it before downloading, then runs the optional
 * notification-permission check.
 */
package com.welrobex.app.videodownloader

import com.welrobex.app.videodownloader.room.DownloadingVideo

suspend fun MainActivity.downloadFormatPage(item: DownloadingVideo) {
    val downloadId = downloadViewModel.repository.insert(item)
    item.id = downloadId

    downloadVideo(item,true)

    homeViewModel.checkNotificationPermissionFunc?.invoke()
}
