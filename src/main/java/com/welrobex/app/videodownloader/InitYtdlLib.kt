/*
 * Updates the yt-dlp library when the version saved in preferences is older than
 * VidKeeperConfig.ytdlpVersion. It reports through homeViewModel.updateInitLib, which is true
 * while updating and false in every outcome. After a successful update, the version reported by
 * YoutubeDL is saved, so the next start compares against that version.
 */
package com.welrobex.app.videodownloader

import android.content.Context
import com.yausername.youtubedl_android.YoutubeDL
import com.welrobex.app.videodownloader.utils.VidKeeperConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MainActivity.initYTDLLib() {
    val lastVersion = getSharedPreferences("vidkeeper_preferences", Context.MODE_PRIVATE)
        .getString("yt-dlp", "2026.04.30.234007") ?: "2026.04.30.234007"
    val currentVersion = VidKeeperConfig.ytdlpVersion
    val last = lastVersion.split(".")
    val current = currentVersion.split(".")
    var needUpdate = 0
    // Compares the dot-separated parts as numbers and pads the shorter version with zeros. For
    // example, "2026.04.30" against "2026.05.01" first differs at index 1; 4 < 5, so needUpdate
    // becomes -1 and the update runs.
    for (i in 0 until maxOf(last.size, current.size)) {
        val num1 = last.getOrElse(i) { "0" }.toInt()
        val num2 = current.getOrElse(i) { "0" }.toInt()
        if (num1 != num2) {
            needUpdate = num1.compareTo(num2)
            break
        }
    }
    val isUpdate = needUpdate < 0
    if (isUpdate) {
        homeViewModel.updateInitLib(true)
        try {
            YoutubeDL.getInstance().updateYoutubeDL(this, YoutubeDL.UpdateChannel._NIGHTLY)
            val version = YoutubeDL.getInstance().version(this);
            println("yt-dlp has update to version:" + version)
            homeViewModel.updateInitLib(false)
            if (version != null) {
                getSharedPreferences("vidkeeper_preferences", Context.MODE_PRIVATE)
                    .edit()
                    .putString("yt-dlp", version).apply()
            }
        } catch (throwable: Throwable) {
            withContext(Dispatchers.Main) {
                println("Failed to update yt-dlp library.")
            }
            // The installed yt-dlp stays in use, so downloads are not held back.
            homeViewModel.updateInitLib(false)

        }
    } else {
        println("yt-dlp not need to update:" + lastVersion)
        homeViewModel.updateInitLib(false)
    }
}
