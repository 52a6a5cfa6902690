/*
 * Downloads one queued video: it fetches fresh metadata for the stored URL, turns the row's
 * preference object into yt-dlp command-line options, runs the request, and records the outcome.
 * The database row and a progress notification share one identity, so update, removeDownloadTask
 * and NotificationUtil all act on the same task. The row's status is written as 1 before the
 * download starts and set to -1 on any failure except a cancel. Every path ends either in
 * finishDownload with the output files or in a removed task.
 */
package com.welrobex.app.videodownloader.model

import android.os.Environment
import android.util.Log

import androidx.room.Room

import com.yausername.youtubedl_android.YoutubeDL
import com.yausername.youtubedl_android.YoutubeDLRequest
import com.welrobex.app.videodownloader.R
import com.welrobex.app.videodownloader.YYApplication
import com.welrobex.app.videodownloader.room.DownloadingVideo
import com.welrobex.app.videodownloader.utils.DownloadUtil
import com.welrobex.app.videodownloader.utils.NotificationUtil
import com.welrobex.app.videodownloader.utils.isNumberInRange

import java.io.File
import java.util.Locale

import kotlinx.coroutines.launch

/**
 * Suspends for the whole fetch and download, so callers must run it inside a coroutine. The fetch
 * has to succeed before anything else is touched; otherwise only the passed row is changed.
 */
suspend fun DownloadViewModel.startDownloadJob(video: DownloadingVideo) {
    var downloadStartTime: Long
    val start = System.currentTimeMillis()
    downloadStartTime = start
    val fetchInfoResult = DownloadUtil.fetchVideoInfoFromUrl(video.videoUrl)
    if (fetchInfoResult.isSuccess) {
        val videoInfo = fetchInfoResult.getOrThrow()
        val videoType = video.videoType
        val preferenceObject = video.preferenceObject
        // The copy takes its title, URL and other details from the fresh metadata but keeps the
        // queue's playlist index, playlist id, type, preferences and task id.
        val copyVideoInfo = videoInfo.toDownloadingVideo(video.playlistIndex, video.playListId, videoType, preferenceObject, video.taskId)
        val taskId = copyVideoInfo.taskId
        // Deriving the notification id from the task id means the progress call here and both
        // finishNotification calls below address the same notification.
        val notificationId = taskId.hashCode()
        NotificationUtil.notifyProgress(notificationId, 0, copyVideoInfo.videoTitle)
        println("start download:${notificationId}")
        // These values are restored from the queued row because the fresh copy lacks them, so
        // update() hits the existing row and not a new one.
        copyVideoInfo.id = video.id
        copyVideoInfo.videoType = video.videoType
        copyVideoInfo.status = 1
        copyVideoInfo.playlistTitle = video.playlistTitle
        update(copyVideoInfo)
        // Reports the download progress to the database and the notification
        val callback = downloadCallback(copyVideoInfo)
        val url = copyVideoInfo.videoUrl
        var result: Result<List<String>>
        // An empty URL is turned into a failure with a localized message, so it reaches the same
        // failure handling below as a failed execution.
        if (url.length == 0) {
            val app = YYApplication.context
            val context = app.getString(R.string.fetch_info_error_msg)
            val download = Result.failure<List<String>>(Throwable(context))
            result = download
        } else {
            val preferenceObject = copyVideoInfo.preferenceObject
            val request = YoutubeDLRequest(url)
            val downloadDirPath = StringBuilder()
            // With --no-mtime, yt-dlp gives the output files the local write time and not the
            // server's modification time.
            request.addOption("--no-mtime")
            if (preferenceObject.cookies) {
                val cookiesFilePath = DownloadUtil.getCookiesOption(url)
                DownloadUtil.enableCookies(request, preferenceObject.userAgentString, cookiesFilePath)
            }
            if (preferenceObject.debug) {
                request.addOption("-v")
            }
            if (preferenceObject.rateLimit) {
                val downloadRate = preferenceObject.maxDownloadRate
                // The rate is passed in kilobytes only when isNumberInRange accepts it for the
                // bounds 1 and 1000000; for example 500 becomes "-r 500K", and a value outside the
                // bounds adds no limit.
                if (downloadRate.isNumberInRange(1, 1000000)) {
                    request.addOption("-r", "${downloadRate}K")
                }
            }
            val playlistIndex = copyVideoInfo.playlistIndex
            // An index of 0, or playlist downloading turned off, restricts yt-dlp to the single
            // video; otherwise only that item is fetched, for example index 3 gives
            // "--playlist-items 3".
            if (playlistIndex == 0 || !preferenceObject.downloadPlaylist) {
                request.addOption("--no-playlist")
            } else {
                request.addOption("--playlist-items", playlistIndex)
            }
            // When aria2c is chosen, the fragment setting is ignored. Without aria2c, a fragment
            // count of 1 or less adds no option.
            if (preferenceObject.aria2c) {
                request.addOption("--downloader", "libaria2c.so")
                request.addOption("--external-downloader-args", "aria2c:\"--summary-interval=1\"")
            } else {
                val concurrentFragments = preferenceObject.concurrentFragments
                if (concurrentFragments > 1) {
                    request.addOption("--concurrent-fragments", concurrentFragments)
                }
            }
            val normalizedLanguage = preferenceObject.subtitleLanguage
            val videoClips = preferenceObject.videoClips
            val formatIdString = preferenceObject.formatIdString
            val extractAudio = preferenceObject.extractAudio
            val convertSubtitle = preferenceObject.convertSubtitle
            val autoSubtitle = preferenceObject.autoSubtitle
            val downloadSubtitle = preferenceObject.downloadSubtitle
            val privateDirectory = preferenceObject.privateDirectory
            val finalNormalizedLanguage = normalizedLanguage
            // The audio branch is taken either when audio extraction is enabled or when the row's
            // type is 2. It writes to the audio directory unless the private directory is chosen.
            if (extractAudio || copyVideoInfo.videoType == 2) {
                var value = if (privateDirectory) YYApplication.getPrivateDownloadDir() else YYApplication.audioDownloadDir
                downloadDirPath.append(value)
                request.addOption("-x")
                if (downloadSubtitle) {
                    request.addOption("--write-subs")
                    if (autoSubtitle) {
                        request.addOption("--write-auto-subs")
                        request.addOption("--extractor-args", "youtube:skip=translated_subs")
                    }
                    if (finalNormalizedLanguage.length > 0) {
                        request.addOption("--sub-langs", finalNormalizedLanguage)
                    }
                    // Codes 1 to 4 select a target subtitle format. Any other value leaves the
                    // subtitles in the format they were downloaded in.
                    when (convertSubtitle) {
                        1 -> request.addOption("--convert-subs", "ass")
                        2 -> request.addOption("--convert-subs", "lrc")
                        3 -> request.addOption("--convert-subs", "srt")
                        4 -> request.addOption("--convert-subs", "vtt")
                    }
                }
                // An explicit format id takes precedence over both audio conversion and the format
                // sorter; conversion only knows codes 0 (mp3) and 1 (m4a).
                if (formatIdString.length > 0) {
                    request.addOption("-f", formatIdString)
                } else if (preferenceObject.convertAudio) {
                    when (preferenceObject.audioConvertFormat) {
                        0 -> request.addOption("--audio-format", "mp3")
                        1 -> request.addOption("--audio-format", "m4a")
                    }
                } else {
                    DownloadUtil.applyFormatSorter(request, preferenceObject, DownloadUtil.toAudioFormatSorter(preferenceObject))
                }
                if (preferenceObject.embedMetadata) {
                    request.addOption("--embed-metadata")
                    request.addOption("--embed-thumbnail")
                    request.addOption("--convert-thumbnails", "jpg")
                }
                // The date tag falls back from release_year to upload_date. Inside a playlist, the
                // album falls back to the playlist name and the track to the playlist index;
                // outside one, the album falls back to the title.
                request.addOption("--parse-metadata", "%(release_year,upload_date)s:%(meta_date)s")
                if (copyVideoInfo.playListId.length > 0) {
                    request.addOption("--parse-metadata", "%(album,playlist,title)s:%(meta_album)s")
                    request.addOption("--parse-metadata", "%(track_number,playlist_index)d:%(meta_track)s")
                } else {
                    request.addOption("--parse-metadata", "%(album,title)s:%(meta_album)s")
                }
            } else {
                // In the video branch, an explicit format id again beats the sorter built by
                // toFormatSorter.
                var value = if (privateDirectory) YYApplication.getPrivateDownloadDir() else YYApplication.videoDownloadDir
                downloadDirPath.append(value)
                if (formatIdString.length > 0) {
                    request.addOption("-f", formatIdString)
                } else {
                    DownloadUtil.applyFormatSorter(request, preferenceObject, DownloadUtil.toFormatSorter(preferenceObject))
                }
                if (downloadSubtitle) {
                    if (autoSubtitle) {
                        request.addOption("--write-auto-subs")
                        request.addOption("--extractor-args", "youtube:skip=translated_subs")
                    }
                    if (finalNormalizedLanguage.length > 0) {
                        request.addOption("--sub-langs", finalNormalizedLanguage)
                    }
                    // Embedding remuxes the file to mkv and puts the subtitles inside it;
                    // otherwise they are written as separate files.
                    if (preferenceObject.embedSubtitle) {
                        request.addOption("--remux-video", "mkv")
                        request.addOption("--embed-subs")
                    } else {
                        request.addOption("--write-subs")
                    }
                    when (convertSubtitle) {
                        1 -> request.addOption("--convert-subs", "ass")
                        2 -> request.addOption("--convert-subs", "lrc")
                        3 -> request.addOption("--convert-subs", "srt")
                        4 -> request.addOption("--convert-subs", "vtt")
                    }
                }
                if (preferenceObject.embedThumbnail) {
                    request.addOption("--embed-thumbnail")
                }
                // Chapters are embedded only when the whole video is downloaded, meaning no clips
                // were requested.
                if (videoClips.isEmpty()) {
                    request.addOption("--embed-chapters")
                }
            }
            val sponsorBlock = preferenceObject.sponsorBlock
            if (sponsorBlock) {
                request.addOption("--sponsorblock-remove", preferenceObject.sponsorBlockCategory)
            }
            if (preferenceObject.createThumbnail) {
                request.addOption("--write-thumbnail")
                request.addOption("--convert-thumbnails", "png")
            }
            if (preferenceObject.subdirectoryExtractor) {
                // The extractor subfolder is appended to downloadDirPath. That path is the -P
                // target only off the SD card, but it is always what onFinishDownloading receives.
                downloadDirPath.append("/${copyVideoInfo.extractor}")
            }
            val isSdcard = preferenceObject.sdcard
            // In SD card mode, yt-dlp writes into the tmp folder under the public Downloads app
            // folder, in a subfolder per videoId when one exists. The .nomedia file keeps
            // Android's media scanner out of tmp, and a failure to create it is only printed.
            if (isSdcard) {
                val sdcardBaseDir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), YYApplication.context.getString(R.string.app_name))
                sdcardBaseDir.mkdir()
                var sdcardTempDir = File(sdcardBaseDir, "tmp")
                sdcardTempDir.mkdirs()
                kotlin.runCatching {
                    sdcardTempDir.mkdirs()
                    return@runCatching sdcardTempDir.resolve(".nomedia").createNewFile()
                }.onFailure {
                    it.printStackTrace()
                }
                val vId = copyVideoInfo.videoId
                if (vId != null) {
                    sdcardTempDir = sdcardTempDir.resolve(vId)
                }
                request.addOption("-P", sdcardTempDir.absolutePath)
            } else {
                val downloadDir = downloadDirPath.toString()
                request.addOption("-P", downloadDir)
            }
            // Each clip adds one section spec. For example, start 10 and end 40 gives "*10-40".
            // Locale.US keeps the digits ASCII whatever the device locale is.
            videoClips.forEach { clip ->
                val start = clip.start
                val end = clip.end
                request.addOption("--download-sections", String.format(Locale.US, "*%d-%d", start, end))
            }
            val cropTitle = preferenceObject.newTitle
            if (cropTitle.length > 0) {
                // The regex ".+" matches the whole title, so the stored newTitle replaces it
                // entirely.
                request.addCommands(listOf("--replace-in-metadata", "title", ".+", cropTitle))
            }
            // Off the SD card, the temp path is given with the "temp:" prefix, so partial files go
            // to Downloads/<app>/tmp while finished files land in downloadDir.
            if (!isSdcard) {
                val downloadDir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), YYApplication.context.getString(R.string.app_name))
                downloadDir.mkdir()
                val tempDir = File(downloadDir, "tmp")
                tempDir.mkdirs()
                kotlin.runCatching {
                    tempDir.mkdirs()
                    return@runCatching tempDir.resolve(".nomedia").createNewFile()
                }.onFailure {
                    it.printStackTrace()
                }
                request.addOption("-P", "temp:${tempDir}")
            }
            val splitByChapter = preferenceObject.splitByChapter
            val outputTemplate = preferenceObject.outputTemplate
            // Chapter splitting wins over clips, and clips win over the user template. For
            // example, a clip from 10 to 40 of a video titled "Foo" becomes "Foo [10-40].ext". The
            // ".200B" part caps each title at 200 bytes.
            val outputFileName = if (splitByChapter) "%(title).200B/%(title).200B[%(id)s][%(format_id)s].%(ext)s" else if (videoClips.isEmpty()) outputTemplate else "%(title).200B [%(section_start)d-%(section_end)d].%(ext)s"
            request.addOption("-o", outputFileName)
            if (splitByChapter) {
                // This second -o applies only to the per-chapter files that --split-chapters
                // produces.
                request.addOption("-o", "chapter:%(title).200B/%(section_number)d - %(section_title).200B.%(ext)s")
                request.addOption("--split-chapters")
            }
            // The full argument list is logged so the exact command can be reproduced.
            for (t in request.buildCommand()) {
                Log.d("DownloadUtil", t)
            }
            val executeResult = kotlin.runCatching {
                // The call blocks until yt-dlp exits. The task id identifies the process to the
                // library, and the callback receives its progress lines.
                val executeRequest = YoutubeDL.getInstance().execute(request, taskId, callback)
                return@runCatching executeRequest
            }
            val e = executeResult.exceptionOrNull()
            if (e != null) {
                // A failing SponsorBlock API still leaves a finished download
                if (sponsorBlock && e.message?.contains("Unable to communicate with SponsorBlock API") == true) {
                    e.printStackTrace()
                    val downloadDir = downloadDirPath.toString()
                    val onFinishDownload = DownloadUtil.onFinishDownloading(preferenceObject, copyVideoInfo, downloadDir)
                    result = onFinishDownload
                } else {
                    val onFinishDownload = Result.failure<List<String>>(e)
                    result = onFinishDownload
                }
            } else {
                val downloadDir = downloadDirPath.toString()
                val onFinishDownload = DownloadUtil.onFinishDownloading(preferenceObject, copyVideoInfo, downloadDir)
                result = onFinishDownload
            }
        }

        val status = result
        val downloadFailure = status.exceptionOrNull()
        // A cancel is not treated as an error, so a cancelled row keeps whatever status its
        // canceller wrote and gets no error notification.
        if (downloadFailure != null && downloadFailure !is YoutubeDL.CanceledException) {
            println("下载失败了...${downloadFailure.message}")
            copyVideoInfo.status = -1
            copyVideoInfo.progressText = ""
            update(copyVideoInfo)
            removeDownloadTask(copyVideoInfo, true)
            NotificationUtil.finishNotification(notificationId, null, YYApplication.context.getString(R.string.download_error_msg), null)
        }
        if (status.isSuccess) {
            val filePaths = status.getOrThrow()
            var finalFilePath = ""
            // Each reported output path is logged.
            filePaths.forEach { t ->
                println("下载成功:${t}")
                finalFilePath = t
            }
            // When no paths come back, the row's stored videoPath stands in, and the notification
            // uses the plain "completed" text instead of the finish message.
            if (filePaths.isEmpty()) {
                finalFilePath = copyVideoInfo.videoPath
                finishDownload(copyVideoInfo, listOf(finalFilePath))
            } else {
                finishDownload(copyVideoInfo, filePaths)
            }
            val downloadNotificationMessage: Int
            if (filePaths.isEmpty()) {
                downloadNotificationMessage = R.string.status_completed
            } else {
                downloadNotificationMessage = R.string.download_finish_notification
            }
            val message = YYApplication.context.getString(downloadNotificationMessage)
            // The notification is posted from the application scope instead of this coroutine.
            YYApplication.applicationScope.launch {
                NotificationUtil.finishNotification(notificationId, copyVideoInfo.videoTitle, message, null)
            }
        }
    } else {
        // When metadata fetching fails, no progress notification exists yet, so only the original
        // queued row is marked -1 and removed.
        val error = fetchInfoResult.exceptionOrNull()
        if (error != null) {
            video.status = -1
            video.progressText = ""
            update(video)
            removeDownloadTask(video, true)
        }
    }
}
