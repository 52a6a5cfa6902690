/*
 * Builds and runs yt-dlp requests through YoutubeDL and reads their results. The info fetches
 * decode yt-dlp's JSON output into VideoInfo or PlaylistResult inside runCatching, so any failure
 * comes back as a failed Result instead of being thrown. DownloadPreferences takes a snapshot of
 * the stored settings when it is constructed. The sorter and cookie helpers turn parts of that
 * snapshot into options on a request the caller builds. Once a download ends, onFinishDownloading
 * walks the output folder to pick out the media files it produced.
 */
package com.welrobex.app.videodownloader.utils

import android.webkit.CookieManager
import com.welrobex.app.videodownloader.YYApplication
import com.welrobex.app.videodownloader.room.DownloadingVideo
import com.yausername.youtubedl_android.YoutubeDL
import com.yausername.youtubedl_android.YoutubeDLRequest
import java.io.File
import kotlinx.serialization.json.Json
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * yt-dlp requests: the info fetches, the options the download preferences choose, and the files a
 * finished download left.
 */
object DownloadUtil {

    /**
     * ignoreUnknownKeys lets the models read only the keys they declare from yt-dlp's large JSON.
     * coerceInputValues turns a null for a non-null field that has a default, such as title, into
     * that default instead of failing the decode.
     */
    private val jsonFormat = Json {
        ignoreUnknownKeys = true
        coerceInputValues = true
    }

    /** Images, subtitles and lyrics written beside the media file. */
    private val sideFileRegex = Regex("\\.(jpg|png|webp|lrc|vtt|srt|ass|json3|srv.|ttml)$")

    /**
     * The settings one download runs with, stored as JSON in DownloadingVideo.preference. Each
     * default is the current setting; formatIdString, videoClips and newTitle are per download.
     */
    data class DownloadPreferences(
        val extractAudio: Boolean = PreferenceUtil.getBoolean("extract_audio"),
        val createThumbnail: Boolean = PreferenceUtil.getBoolean("create_thumbnail"),
        val downloadPlaylist: Boolean = PreferenceUtil.getBoolean("playlist"),
        val subdirectoryExtractor: Boolean = PreferenceUtil.getBoolean("sub-directory"),
        val downloadSubtitle: Boolean = PreferenceUtil.getBoolean("subtitle"),
        val autoSubtitle: Boolean = PreferenceUtil.getBoolean("auto_subtitle"),
        val embedSubtitle: Boolean = PreferenceUtil.getBoolean("embed_subtitle"),
        val embedThumbnail: Boolean = PreferenceUtil.getBoolean("embed_thumbnail"),
        val embedMetadata: Boolean = PreferenceUtil.getBoolean("embed_metadata"),
        val subtitleLanguage: String = PreferenceUtil.getString("sub_lang"),
        val convertSubtitle: Int = PreferenceUtil.getInt("convert_subtitle"),
        val concurrentFragments: Int = PreferenceUtil.getInt("concurrent_fragments"),
        val sponsorBlock: Boolean = PreferenceUtil.getBoolean("sponsorblock"),
        val sponsorBlockCategory: String = PreferenceUtil.getString("sponsorblock_categories"),
        val cookies: Boolean = PreferenceUtil.getBoolean("cookies"),
        val userAgentString: String = PreferenceUtil.getString("user_agent"),
        val aria2c: Boolean = PreferenceUtil.getBoolean("aria2c"),
        val convertAudio: Boolean = PreferenceUtil.getBoolean("audio_convert"),
        val audioConvertFormat: Int = PreferenceUtil.getInt("audio_convert_format"),
        val formatSorting: Boolean = PreferenceUtil.getBoolean("format_sorting"),
        val sortingFields: String = PreferenceUtil.getString("sorting_fields"),
        val videoFormat: Int = PreferenceUtil.getInt("video_format"),
        val videoResolution: Int = PreferenceUtil.getInt("quality"),
        val rateLimit: Boolean = PreferenceUtil.getBoolean("rate_limit"),
        val maxDownloadRate: String = PreferenceUtil.getString("max_rate"),
        val privateDirectory: Boolean = PreferenceUtil.getBoolean("private_directory"),
        val sdcard: Boolean = PreferenceUtil.getBoolean("sdcard"),
        val splitByChapter: Boolean = PreferenceUtil.getBoolean("split_by_chapter"),
        val outputTemplate: String = PreferenceUtil.getString("output_template"),
        val debug: Boolean = PreferenceUtil.getBoolean("debug"),
        val formatIdString: String = "",
        val videoClips: List<VideoClip> = emptyList(),
        val newTitle: String = "",
    ) {
        // Every call reads the settings afresh, because each default argument runs at construction
        // time.
        companion object {
            fun createFromPreferences() = DownloadPreferences()
        }
    }

    /**
     * One video's info from yt-dlp's JSON; a playlist URL gives its video, not the list. A
     * taskKey lets destroyProcessById end the fetch.
     */
    fun fetchVideoInfoFromUrl(url: String, taskKey: String? = null): Result<VideoInfo> = runCatching {
        val request = YoutubeDLRequest(url)
        // --dump-single-json makes yt-dlp print the info as one JSON object instead of
        // downloading, and --no-playlist keeps a video-in-playlist URL to that one video.
        request.addOption("--dump-single-json")
        request.addOption("--no-playlist")
        // out is yt-dlp's standard output, which holds the JSON. An exception from execute or from
        // decoding becomes a failed Result through runCatching.
        jsonFormat.decodeFromString<VideoInfo>(YoutubeDL.getInstance().execute(request, taskKey).out)
    }

    /** A playlist's info with its entries listed, not resolved. */
    fun fetchPlaylistInfo(url: String, taskKey: String? = null): Result<PlaylistResult> = runCatching {
        val request = YoutubeDLRequest(url)
        // --flat-playlist lists the entries without extracting each one, so every entry carries
        // only what the playlist itself reports.
        request.addOption("--flat-playlist")
        request.addOption("--dump-single-json")
        jsonFormat.decodeFromString<PlaylistResult>(YoutubeDL.getInstance().execute(request, taskKey).out)
    }

    /** Writes the browser's cookies for url to a Netscape cookies file for yt-dlp; returns its path. */
    fun getCookiesOption(url: String): String {
        // An unparsable url leaves host empty, which gives the file name "cookies-.txt"; that one
        // file is shared by every such url.
        val host = url.toHttpUrlOrNull()?.host ?: ""
        // getCookie returns a "name=value; name2=value2" string. When it returns null, the file
        // ends up holding only the header line.
        val cookies = CookieManager.getInstance().getCookie(url) ?: ""
        // There is one file per host in the cache folder, and each call overwrites it.
        val file = File(YYApplication.context.cacheDir, "cookies-$host.txt")
        file.writeText(buildString {
            append("# Netscape HTTP Cookie File\n")
            // Parts without "=" are dropped, which also removes empty fragments. substringBefore
            // and substringAfter split at the first "=", so in "k=a=b" the name is "k" and the
            // value "a=b" stays whole.
            for (cookie in cookies.split(";").map { it.trim() }.filter { it.contains("=") }) {
                // Netscape columns, tab separated: domain, subdomain flag, path, secure flag,
                // expiry (0 here), name, value. Example: host a.test with cookie "sid=42" gives
                // "a.test FALSE / FALSE 0 sid 42".
                append("$host\tFALSE\t/\tFALSE\t0\t${cookie.substringBefore("=")}\t${cookie.substringAfter("=")}\n")
            }
        })
        return file.absolutePath
    }

    /**
     * The cookies file always goes to yt-dlp. The User-Agent header is added only when a string is
     * set; an empty one leaves yt-dlp's own.
     */
    fun enableCookies(request: YoutubeDLRequest, userAgentString: String, cookiesPath: String) {
        request.addOption("--cookies", cookiesPath)
        if (userAgentString.isNotEmpty()) {
            request.addOption("--add-header", "User-Agent:$userAgentString")
        }
    }

    /** The user's own sort fields when custom sorting is on, else sorter; nothing when empty. */
    fun applyFormatSorter(request: YoutubeDLRequest, preferences: DownloadPreferences, sorter: String) {
        // Example: with formatSorting on and sortingFields "res:720", -S gets res:720 whatever
        // sorter holds. With formatSorting on but empty fields, sorter is used instead; an empty
        // result adds no -S at all.
        val fields = if (preferences.formatSorting && preferences.sortingFields.isNotEmpty()) preferences.sortingFields else sorter
        if (fields.isNotEmpty()) {
            request.addOption("-S", fields)
        }
    }

    /** Prefers audio in the container of the chosen audio format (0 mp3, 1 m4a). */
    fun toAudioFormatSorter(preferences: DownloadPreferences) =
        if (preferences.audioConvertFormat == 1) "aext:m4a" else "aext:mp3"

    /**
     * yt-dlp's -S fields for the video settings: format 1 prefers H.264 in mp4, which plays
     * everywhere; quality 1 to 5 caps the height at 2160 to 480, 0 takes the best.
     */
    fun toFormatSorter(preferences: DownloadPreferences) = listOfNotNull(
        if (preferences.videoFormat == 1) "vcodec:h264,ext:mp4:m4a" else null,
        listOf(2160, 1440, 1080, 720, 480).getOrNull(preferences.videoResolution - 1)?.let { "res:$it" },
    ).joinToString(",")

    /**
     * The media files the download left under downloadPath: names with the video's [id] (the
     * default templates) or starting with its title (clips, chapter folders).
     */
    fun onFinishDownloading(preferences: DownloadPreferences, videoInfo: DownloadingVideo, downloadPath: String): Result<List<String>> = runCatching {
        // walkTopDown also descends into subfolders, so files inside a chapter or clip folder
        // under downloadPath are counted. Side files are dropped first. After that, a file
        // qualifies by the id in brackets or by its relative path starting with the title.
        // Example: id "abc" matches "Song[abc][140].m4a" but not "Song[abc][140].webp". When both
        // id and title are empty, nothing matches.
        val dir = File(downloadPath)
        dir.walkTopDown().filter { file ->
            file.isFile && !sideFileRegex.containsMatchIn(file.name) &&
                ((videoInfo.videoId.isNotEmpty() && file.name.contains("[${videoInfo.videoId}]")) ||
                    (videoInfo.videoTitle.isNotEmpty() && file.relativeTo(dir).path.startsWith(videoInfo.videoTitle)))
        }.map { it.absolutePath }.toList()
    }

    /** Only web pages can be downloaded from. */
    fun isLinkAvailable(url: String) = url.toHttpUrlOrNull() != null
}

/** True for a whole number from start to end, e.g. a rate limit in KiB/s. */
fun String.isNumberInRange(start: Int, end: Int) = toIntOrNull()?.let { it in start..end } ?: false
