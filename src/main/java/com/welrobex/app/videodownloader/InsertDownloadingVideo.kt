/*
 * Saves the given downloading-video record by handing it to the download view model's repository.
 */
package com.welrobex.app.videodownloader

import com.welrobex.app.videodownloader.room.DownloadingVideo

suspend fun MainActivity.insertDownloadingVideo(downloadingVideo: DownloadingVideo) {
    downloadViewModel.repository.insert(downloadingVideo)
}
