// Stand-in for youtubedl-android's FFmpeg, whose bundled binaries run on Android only: yt-dlp uses
// Debian's `ffmpeg` from the PATH, so init only checks that it runs.
package com.yausername.ffmpeg

import android.content.Context
import com.yausername.youtubedl_android.YoutubeDLException

object FFmpeg {
    @JvmStatic
    fun getInstance() = this

    fun init(context: Context) {
        val runs = runCatching { ProcessBuilder("ffmpeg", "-version").start().waitFor() == 0 }.getOrDefault(false)
        if (!runs) throw YoutubeDLException("ffmpeg is not installed")
    }
}
