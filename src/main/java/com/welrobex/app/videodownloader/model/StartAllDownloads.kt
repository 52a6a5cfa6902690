/*
 * Fetches the download list from the view model and starts each entry in list order.
 */
package com.welrobex.app.videodownloader.model

class StartAllDownloads(private var model: DownloadViewModel) {
    suspend fun run() {
        val list = model.getDownloadVideoSuspend()
        println("list:->${list}")
        list.forEach {
            model.startDownload(it)
        }
    }
}
