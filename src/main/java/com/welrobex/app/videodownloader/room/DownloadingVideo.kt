package com.welrobex.app.videodownloader.room

import android.media.MediaMetadataRetriever
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.Gson
import com.welrobex.app.videodownloader.utils.DownloadUtil.DownloadPreferences
import java.io.File

@Entity(tableName = "downloading_videos")
class DownloadingVideo(
    @PrimaryKey(autoGenerate = true) var id: Long = 0,
    val videoId: String = "",
    var status: Int = 0,
    val duration: Int = 0,
    var progress: Float = 0F,
    var progressText: String = "",
    var thumbnailUrl: String = "",
    var videoTitle: String = "",
    val videoAuthor: String = "",
    val videoUrl: String,
    val originalUrl: String = "",
    var videoPath: String = "",
    val extractor: String = "Unknown",
    val playlistIndex: Int = 0,
    val playListId: String = "",
    var playlistTitle: String = "",
    var videoType: Int = 1,
    val taskId: String = "", // 下载的任务id
    val preference: String = "", // 下载的首选项 JSON字符串
    val cookies: String = "", // 下载的cookies
    val formatId: String = "" // 已有格式的 id
) {

    /**
     * 进度通知信息以及实时下载速度和预计剩余时间。
     */
    @get:Ignore
    val downloadProgressInfo: String
        get() {
            // [Regex] 原始下载速度信息。
            val originDownloadInfoRegex =
                Regex("(\\d+\\.\\d+)(MiB|KiB|GiB)\\s+at\\s+(\\d+\\.\\d+)(MiB/s|KiB/s|B/s)\\s+ETA\\s+(\\d+:\\d+)")

            // [Regex] aria2 下载速度信息。
            val aria2DownloadInfoRegex =
                Regex("\\s+(.*\\S)/(.*\\S)\\((.*\\S)\\)\\s+CN:(\\d+)\\s+DL:(.*\\S)\\s+ETA:(\\d+\\S)")

            // If the progress is 0 or progressText is empty, then the task just started.
            var downloadFormatInfo =
                if (progress <= 0F || progressText.isEmpty()) {
                    "Initializing"
                }
                else "Completing"

            // If the progressText matches fetch原始下载速度信息. then replace the original 'downloadFormatInfo'.
            val originMatch = originDownloadInfoRegex.find(progressText)
            // For example, "12.34MiB at 1.23MiB/s ETA 00:10" gives "00:10  12.34 MiB 1.23 MiB/s";
            // %10s pads the size to ten characters.
            originMatch?.let {
                downloadFormatInfo = "%s %10s %s".format(it.groupValues[5],
                                                         "${it.groupValues[1]} ${it.groupValues[2]}",
                                                         "${it.groupValues[3]} ${it.groupValues[4]}")
            }

            // If the progressText matches fetch aria2 下载速度信息. then replace the original 'downloadFormatInfo'.
            if (originMatch == null) {
                // This is tried only when the first pattern fails. "/s" is appended because the DL
                // group has no per-second unit, e.g. "18s      10MiB 500KiB/s".
                aria2DownloadInfoRegex.find(progressText)?.let {
                    downloadFormatInfo = "%s %10s %s/s".format(it.groupValues[6],
                                                               it.groupValues[2],
                                                               it.groupValues[5])
                }
            }
            // Only status 1 shows speed and ETA. Otherwise progress is a fraction, e.g. 0.456
            // gives "45.6%".
            return if (status == 1) {
                downloadFormatInfo
            }
            else {
                // If the task is not running, return the short progress info.
                "%.1f%%".format(progress * 100)
            }
        }


    /**
     * 将文件路径转换为 FolderVideo 对象。
     *
     * @param path 文件的路径。
     * @return 转换后的 FolderVideo 对象。
     */
    fun toFolderVideo(path: String): FolderVideo {
        // 使用 MediaMetadataRetriever 来获取文件的元数据信息
        val mediaMetadataRetriever = MediaMetadataRetriever()
        // setDataSource throws IllegalArgumentException for a path it cannot open.
        mediaMetadataRetriever.setDataSource(path)

        val width = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
        val height = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
        // 获取视频时长，仅在 duration 为 0 时使用
        val duration = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        mediaMetadataRetriever.release()

        // 获取文件的大小
        val size = File(path).length()

        // A file without duration metadata keeps duration 0.
        // Resolution reads "nullxnull" when width and height are absent.
        return FolderVideo(
            id = 0,
            size = size,
            videoTitle = videoTitle,
            videoAuthor = videoAuthor,
            videoPath = path,
            videoUrl = videoUrl,
            screen = "${width}x$height",
            duration = if (this.duration == 0) duration?.toInt() ?: 0 else this.duration,
            thumbnailUrl = thumbnailUrl,
            extractor = extractor,
            playlistIndex = playlistIndex,
            playListId = playListId,
            playlistTitle = playlistTitle,
            videoType = videoType,
            downloadTime = System.currentTimeMillis(),
            formatId = formatId,
        )
    }

    /**
     * preference is parsed again on every access. When Gson yields null,
     * DownloadPreferences.createFromPreferences() is used instead.
     */
    val preferenceObject : DownloadPreferences
        get() = Gson().fromJson<DownloadPreferences>(preference, DownloadPreferences::class.java)
            ?: DownloadPreferences.createFromPreferences()
}
