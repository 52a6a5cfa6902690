package com.welrobex.app.videodownloader.utils

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A playlist from yt-dlp's info JSON, its entries listed flat. Absent keys take the defaults.
 */
@Serializable
data class PlaylistResult(
    val id: String? = null,
    val title: String? = null,
    val channel: String? = null,
    val uploader: String? = null,
    @SerialName(value = "webpage_url") val webpageUrl: String? = null,
    @SerialName(value = "extractor_key") val extractorKey: String? = null,
    val thumbnails: List<Thumbnail> = emptyList(),
    val entries: List<Entries>? = null,
) : YoutubeDLInfo
