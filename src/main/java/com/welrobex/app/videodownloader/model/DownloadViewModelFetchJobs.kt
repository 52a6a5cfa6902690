/*
 * Runs fetch jobs for the download view model. Each asks DownloadUtil for info under a task id
 * made of a prefix and the URL. On success it clears loading and moves the selection state to the
 * fetched result. On failure it clears loading and sets an Error sheet state that carries the
 * action to run again. Because a YoutubeDL.CanceledException returns before any update, a
 * cancelled fetch leaves every flow as it was.
 */
package com.welrobex.app.videodownloader.model

import com.welrobex.app.videodownloader.utils.DownloadUtil
import com.yausername.youtubedl_android.YoutubeDL
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Fetches one video's info under the Loading state's process id, then hides the sheet and offers
 * the video's formats; a failure shows the error with the action that retries it. A fetch ended
 * by hideLoadingDialog changes nothing.
 */
fun fetchFormatJob(
    preferences: DownloadUtil.DownloadPreferences,
    sheetValueFlow: MutableStateFlow<DownloadViewModel.SheetValue>,
    audioOnly: Boolean,
    downloadItemUrl: String,
    sheetStateFlow: MutableStateFlow<DownloadViewModelSheetState>,
    viewModel: DownloadViewModel,
) {
    // For a url U the task id is "FetchFormat_" followed by U, so fetching the same URL again uses
    // the same id.
    DownloadUtil.fetchVideoInfoFromUrl(downloadItemUrl, "FetchFormat_$downloadItemUrl").onSuccess { info ->
        sheetValueFlow.update { DownloadViewModel.SheetValue.Hidden }
        // Order of updates: the sheet is set Hidden first, then loading is cleared, then
        // FormatSelection is published. Collectors see the format list only after the sheet is
        // gone.
        viewModel.mShowLoading.update { false }
        viewModel.mSelectionStateFlow.update { DownloadViewModelSelectionState.FormatSelection(info) }
    }.onFailure { e ->
        if (e is YoutubeDL.CanceledException) return
        viewModel.mShowLoading.update { false }
        // The Error carries a FetchFormats action built from the same url, audioOnly and
        // preferences, so running it repeats exactly this fetch.
        sheetStateFlow.update {
            DownloadViewModelSheetState.Error(DownloadViewModelAction.FetchFormats(downloadItemUrl, audioOnly, preferences), e)
        }
    }
}

/**
 * The same for a playlist: its entries are offered for selection.
 */
fun fetchPlaylistJob(
    preferences: DownloadUtil.DownloadPreferences,
    url: String,
    sheetStateFlow: MutableStateFlow<DownloadViewModelSheetState>,
    viewModel: DownloadViewModel,
    action: DownloadViewModelAction.FetchPlaylist,
) {
    // On success, loading is ended through viewModel.hideLoadingDialog instead of by setting
    // mShowLoading directly.
    DownloadUtil.fetchPlaylistInfo(url, "FetchPlaylist_$url").onSuccess { result ->
        viewModel.hideLoadingDialog()
        viewModel.mSelectionStateFlow.update { DownloadViewModelSelectionState.PlaylistSelection(result) }
    }.onFailure { e ->
        if (e is YoutubeDL.CanceledException) return
        viewModel.mShowLoading.update { false }
        // The caller's own FetchPlaylist action is stored unchanged, so running it again repeats
        // the request that started this job.
        sheetStateFlow.update { DownloadViewModelSheetState.Error(action, e) }
    }
}
