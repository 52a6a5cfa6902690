package com.welrobex.app.videodownloader.utils

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One of a video's formats. vcodec is "none" for audio only, null when yt-dlp does not know it.
 */
@Serializable
data class Format(
    @SerialName(value = "format_id") val formatId: String? = null,
    val format: String? = null,
    val vcodec: String? = null,
)
