/*
 * Records a finished download in the folder table by looking up a row by path. If a row exists,
 * only its download time is refreshed; otherwise a new row built from the downloading video is
 * inserted.
 */
package com.welrobex.app.videodownloader.model

import com.welrobex.app.videodownloader.YYApplication
import com.welrobex.app.videodownloader.room.DownloadingVideo
import com.welrobex.app.videodownloader.utils.DatabaseUtil
import java.io.File
import kotlinx.coroutines.launch

class FinishDownloadRecord(
    private var path: String,
    private var dir: String,
    private var fileName: String,
    private var downloadingVideo: DownloadingVideo
) {
    suspend fun run() {
        val existing = DatabaseUtil.folderDao.find(path)
        val file = File(dir)
        val videoList = file.walk().filter {
            return@filter it.isFile && it.absolutePath.startsWith(fileName)
        }.map {
            return@map it.absolutePath
        }.toList()
        // Converted before the branch, so the update and insert paths take their download time
        // from the same record.
        val data = downloadingVideo.toFolderVideo(path)
        if (existing != null) {
            // Keep the stored record, only refresh its download time
            existing.downloadTime = data.downloadTime
            // The write is launched on the application scope, so run returns before it completes
            // and the write is not cancelled with the caller's coroutine.
            YYApplication.applicationScope.launch {
                DatabaseUtil.folderDao.update(existing)
            }
        } else {
            YYApplication.applicationScope.launch {
                DatabaseUtil.folderDao.insert(data)
            }
        }
    }
}
