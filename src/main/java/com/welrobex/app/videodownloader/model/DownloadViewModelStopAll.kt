/*
 * Marks every video from getDownloadVideoSuspend with status 2 and empty progress, then removes
 * its task.
 */
package com.welrobex.app.videodownloader.model

suspend fun DownloadViewModel.stopAllJob() {
    val allList = getDownloadVideoSuspend()
    println("list:->${allList}")
    allList.forEach { video ->
        video.status = 2
        video.progressText = ""
        update(video)
        removeDownloadTask(video, false)
    }
}
