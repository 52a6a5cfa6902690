/*
 * Defines two download kinds, each carrying the string resource of its label. updatePreference
 * writes true under "extract_audio" in kv for Audio and false for Video.
 */
package com.welrobex.app.videodownloader.component

import com.welrobex.app.videodownloader.R
import com.welrobex.app.videodownloader.utils.kv

/** What the download-settings sheet downloads: the video, or its audio only. */
enum class DownloadType(val label: Int) {
    Video(R.string.title_video),
    Audio(R.string.title_audio);

    /** Stores the choice where the download preferences read it. */
    fun updatePreference() {
        kv.encode("extract_audio", this == Audio)
    }
}
