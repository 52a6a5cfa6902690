/*
 * Holds one downloaded item's metadata and works out where its file belongs: a folder named after
 * the app under the public Downloads directory. getOutputPath keeps the file name from videoPath
 * and picks a subfolder, either Video or Audio (per isVideo) plus extractor, or
 * Playlist/extractor/title when playListId is set. It creates the needed directories as it goes.
 */
package com.welrobex.app.videodownloader.room

import android.os.Environment

import com.welrobex.app.videodownloader.R
import com.welrobex.app.videodownloader.YYApplication

import java.io.File
import java.util.regex.Pattern

class FolderVideo
(// id号
    val id: Long,
    // 文件大小
    val size: Long,
    // 分辨率
    val screen: String,
    // 视频时长
    val duration: Int,
    // 视频缩略图地址
    val thumbnailUrl: String,
    // 视频名称
    val videoTitle: String,
    // 视频作者
    val videoAuthor: String,
    // 视频原始地址
    val videoUrl: String,
    // 视频文件地址
    val videoPath: String,
    // 属于哪个平台,youtube 或者douyin
    val extractor: String,
    // playListIndex
    val playlistIndex: Int,
    // 播放列表id
    val playListId: String,
    // 播放列表名称
    val playlistTitle: String,
    val videoType: Int,
    // 下载时间
    var downloadTime: Long,
    val formatId: String
) {

    fun getOutputPath(): String {
        // With no '/' in videoPath, the whole string is the file name.
        val fileName = videoPath.substringAfterLast('/')

        val defaultPlaylistName = (if (isVideo()) "Video" else "Audio") + "/" + extractor
        var playlistPath = defaultPlaylistName
        // Example: extractor "youtube", title "A/B:C" gives "Playlist/youtube/ABC".
        if (playListId.isNotEmpty()) {
            // 需要处理playlistTitle 中的无效字符串
            val regex = Pattern.compile("[/\\\\:*?\"<>|\\x00-\\x1F]")
            val title = regex.matcher(playlistTitle).replaceAll("")
            playlistPath = "Playlist/${extractor}/${title}"
        }

        val downloadsRootDir =
            Environment
                .getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        val appDir = File(downloadsRootDir, YYApplication.context.getString(R.string.app_name))
        appDir.mkdir()

        val rootPath = appDir.absolutePath

        // mkdirs creates any missing parents, including appDir.
        val outputDir = File(rootPath, playlistPath)
        if (!outputDir.exists()) {
            outputDir.mkdirs()
        }
        val outputPath = File(outputDir, fileName).absolutePath
        return outputPath
    }

    // videoType 为 1 表示视频，其余为音频
    fun isVideo(): Boolean {
        return videoType == 1
    }
}
