package com.welrobex.app.videodownloader.utils

import com.google.gson.Gson
import com.welrobex.app.videodownloader.room.DownloadingVideo
import com.welrobex.app.videodownloader.utils.DownloadUtil.DownloadPreferences
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * One video from yt-dlp's info JSON. Absent keys take the defaults; duration is in seconds.
 */
@Serializable
data class VideoInfo(
    val id: String = "",
    val title: String = "",
    val thumbnail: String? = null,
    val duration: Double? = null,
    val uploader: String? = null,
    val channel: String? = null,
    @SerialName(value = "webpage_url") val webpageUrl: String? = null,
    @SerialName(value = "original_url") val originalUrl: String? = null,
    @SerialName(value = "extractor_key") val extractorKey: String = "Unknown",
    val chapters: List<Chapter>? = null,
    val formats: List<Format>? = null,
    // Language code -> the files yt-dlp lists for it (ext, url, name).
    val subtitles: Map<String, List<JsonElement>> = emptyMap(),
    @SerialName(value = "automatic_captions") val automaticCaptions: Map<String, List<JsonElement>> = emptyMap(),
) : YoutubeDLInfo {

    /**
     * The download record for this video. Like a playlist item's, its taskId joins the id, the
     * preferences' hash and the type, unless the record it refreshes gives its own; its
     * preference is the preferences' JSON.
     */
    fun toDownloadingVideo(playlistIndex: Int, playListId: String, videoType: Int, preferences: DownloadPreferences,
                           taskId: String = id + preferences.hashCode() + videoType) =
        DownloadingVideo(
            videoId = id,
            duration = duration?.toInt() ?: 0,
            thumbnailUrl = thumbnail ?: "",
            videoTitle = title,
            videoAuthor = uploader ?: channel ?: "",
            videoUrl = webpageUrl ?: originalUrl ?: "",
            originalUrl = originalUrl ?: "",
            extractor = extractorKey,
            playlistIndex = playlistIndex,
            playListId = playListId,
            videoType = videoType,
            taskId = taskId,
            preference = Gson().toJson(preferences),
            formatId = preferences.formatIdString,
        )
}
