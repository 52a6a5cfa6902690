/*
 * Two sheet positions, hidden or expanded, neither carrying any data.
 */
package com.welrobex.app.videodownloader.model

sealed interface DownloadViewModelSheetValue {
    data object Hidden : DownloadViewModelSheetValue
    data object Expanded : DownloadViewModelSheetValue
}
