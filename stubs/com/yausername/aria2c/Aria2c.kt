// Stand-in for youtubedl-android's Aria2c, which unpacks an aria2c binary built for Android: none
// is bundled here, so init has nothing to unpack and yt-dlp keeps its own downloader.
package com.yausername.aria2c

import android.content.Context

object Aria2c {
    fun init(context: Context) {}
}
