/*
 * A closed set of selection states: idle, a playlist result to pick from, or one video's info
 * whose formats are being chosen.
 */
package com.welrobex.app.videodownloader.model

import com.welrobex.app.videodownloader.utils.PlaylistResult
import com.welrobex.app.videodownloader.utils.VideoInfo

sealed interface DownloadViewModelSelectionState {
    data object Idle : DownloadViewModelSelectionState
    data class PlaylistSelection(val result: PlaylistResult) : DownloadViewModelSelectionState
    data class FormatSelection(val info: VideoInfo) : DownloadViewModelSelectionState
}
