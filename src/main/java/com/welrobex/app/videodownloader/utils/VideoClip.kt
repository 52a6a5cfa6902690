package com.welrobex.app.videodownloader.utils

/**
 * A section of a video to download, from start to end in whole seconds.
 */
data class VideoClip(val start: Int, val end: Int)
