/*
 * After a one-second delay, calls downloadVideo with true for every stored download whose status
 * is not 2; a null list resumes nothing.
 */
package com.welrobex.app.videodownloader

import kotlinx.coroutines.delay

suspend fun MainActivity.checkUnFinishDownloadTask() {
    delay(1000)
    val downloadList = downloadViewModel.getDownloadVideoSuspend()

    downloadList?.forEach {
        if (it.status != 2) {
            downloadVideo(it, true)
        }
    }
}
