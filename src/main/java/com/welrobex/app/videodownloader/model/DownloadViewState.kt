/*
 * Immutable view state: an active filter index, default 0, and three filter flags, all off by
 * default.
 */
package com.welrobex.app.videodownloader.model

data class DownloadViewState(
    val activeFilterIndex: Int = 0,
    val videoFilter: Boolean = false,
    val audioFilter: Boolean = false,
    val listFilter: Boolean = false
)
