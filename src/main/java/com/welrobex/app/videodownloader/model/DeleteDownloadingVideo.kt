package com.welrobex.app.videodownloader.model

import com.welrobex.app.videodownloader.room.DownloadingVideo

// Removes the video from the database, then drops its download task.
suspend fun DownloadViewModel.deleteDownloadingVideo(video: DownloadingVideo) {
        repository.dao.delete(video)
        // If the delete above throws, this task removal never runs.
        removeDownloadTask(video, true)
}
