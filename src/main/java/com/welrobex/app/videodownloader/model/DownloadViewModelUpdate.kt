/*
 * Persists a changed DownloadingVideo row through the repository's Room dao.
 */
package com.welrobex.app.videodownloader.model

import com.welrobex.app.videodownloader.room.DownloadingVideo

suspend fun DownloadViewModel.updateJob(downloadingVideo: DownloadingVideo) {
    repository.dao.update(downloadingVideo)
}
