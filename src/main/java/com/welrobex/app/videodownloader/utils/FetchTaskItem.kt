package com.welrobex.app.videodownloader.utils

/**
 * The defaults describe a hidden, idle entry with zero progress and no error.
 */
data class FetchTaskItem(
    val isFetchInfo: Boolean = false,
    val title: String = "",
    val progress: Float = 0f,
    val show: Boolean = false,
    val error: Boolean = false,
    val downloadTaskItem: DownloadTaskItem = DownloadTaskItem(),
)

/**
 * The download a fetch leads to; empty until one is chosen.
 */
data class DownloadTaskItem(val webpageUrl: String = "", val title: String = "")
