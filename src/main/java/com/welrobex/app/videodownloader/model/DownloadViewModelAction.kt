/*
 * A closed set of actions: fetch formats (optionally audio only) or a playlist for a URL with
 * download preferences, proceed with a list of URLs, hide the sheet, or reset.
 */
package com.welrobex.app.videodownloader.model

import com.welrobex.app.videodownloader.utils.DownloadUtil

sealed interface DownloadViewModelAction {
    data class FetchFormats(val url: String, val audioOnly: Boolean, val preferences: DownloadUtil.DownloadPreferences) : DownloadViewModelAction
    data class FetchPlaylist(val url: String, val preferences: DownloadUtil.DownloadPreferences) : DownloadViewModelAction
    data class ProceedWithURLs(val urlList: List<String>) : DownloadViewModelAction
    data object HideSheet : DownloadViewModelAction
    data object Reset : DownloadViewModelAction
}
