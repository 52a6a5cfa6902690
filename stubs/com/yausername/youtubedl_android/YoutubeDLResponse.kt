// Stand-in for youtubedl-android's YoutubeDLResponse: what one yt-dlp run gave back.
package com.yausername.youtubedl_android

/**
 * The library's response also holds the command, exit code, error output and elapsed time.
 */
class YoutubeDLResponse(val out: String)
