/*
 * Pairs a downloading video with an optional coroutine job and a mutable downloading flag.
 */
package com.welrobex.app.videodownloader.model

import com.welrobex.app.videodownloader.room.DownloadingVideo

import kotlinx.coroutines.Job

data class DownloadMission(
    val video: DownloadingVideo,
    var job: Job? = null,
    var downloading: Boolean = false
)
