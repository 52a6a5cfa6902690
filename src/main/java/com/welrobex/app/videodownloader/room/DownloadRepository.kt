package com.welrobex.app.videodownloader.room

import androidx.lifecycle.LiveData

/**
 * dao is public, so callers can reach queries this class does not wrap.
 */
class DownloadRepository(val dao: DownloadingVideoDao) {
    private val items: LiveData<List<DownloadingVideo>> = dao.items

    // 插入正在下载队列的 downloadItem，并回写生成的 id
    suspend fun insert(video: DownloadingVideo): Long = dao.insert(video).also { video.id = it }

    suspend fun update(video: DownloadingVideo) = dao.update(video)

    // Every unfinished download, for the restart at start-up and for stop all
    suspend fun getDownloadVideoSuspend() = dao.getDownloadVideoSuspend()

    suspend fun getPreparingDownloadVideoSuspend() = dao.getPreparingDownloadVideoSuspend()
}
