/*
 * Collects the download view model's selection, sheet and dialog flows, and from them decides what
 * to compose above the tabs. That can be a format or playlist selection page, the download setting
 * dialog, the expanded download sheet, or the saved playlist's detail page. Each part is gated on
 * its own state, so several can be composed in the same pass. Every flow is collected as state, so
 * an emission on any of them recomposes the whole function.
 */
package com.welrobex.app.videodownloader.screen

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.welrobex.app.videodownloader.ModelData
import com.welrobex.app.videodownloader.ScreenListeners
import com.welrobex.app.videodownloader.model.DownloadViewModel
import com.welrobex.app.videodownloader.model.DownloadViewModelAction
import com.welrobex.app.videodownloader.model.DownloadViewModelSelectionState
import com.welrobex.app.videodownloader.model.DownloadViewModelSheetState
import com.welrobex.app.videodownloader.ui.page.download.FormatPage
import com.welrobex.app.videodownloader.ui.page.download.PlaylistSelectionPage
import com.welrobex.app.videodownloader.utils.DownloadUtil.DownloadPreferences
import com.welrobex.app.videodownloader.ui.page.folder.FolderPlaylistDetailPage

/**
 * What shows above the tabs: the download sheets, the selection pages and the dialogs.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopScreen(modelData: ModelData, listeners: ScreenListeners) {
    val model = modelData.downloadViewModel
    val selection by model.selectionStateFlow.collectAsState()
    val sheetValue by model.sheetValueFlow.collectAsState()
    val sheetState by model.sheetStateFlow.collectAsState()
    val showSetting by model.showDownloadSettingDialog.collectAsState()
    // The value of this composition: the sheet is dismissed, which clears playlist mode, before onDownload runs.
    val settingInPlaylist = model.settingInPlaylist.collectAsState().value
    // Both selection pages get this reset, which runs BrowserScreenLambda6 with id 0. The setting
    // dialog's dismiss uses the same class with id 1.
    val reset: () -> Unit = { BrowserScreenLambda6(model, 0)() }
    // Binding selection to a plain val lets the is-checks smart-cast, which a delegated property
    // cannot do.
    when (val state = selection) {
        is DownloadViewModelSelectionState.FormatSelection -> FormatPage(Modifier, state.info, TopScreenListenerLambda(2, listeners.browserScreenListener), reset)
        is DownloadViewModelSelectionState.PlaylistSelection ->
            PlaylistSelectionPage(state.result, null, TopScreenPlaylistDownloadRef(listeners.topScreenListener), reset)
        // Idle composes no page.
        DownloadViewModelSelectionState.Idle -> {}
    }
    // Only a Configure sheet state yields a url. Any other state, or an empty urlList, leaves it
    // null and keeps the dialog hidden.
    val url = (sheetState as? DownloadViewModelSheetState.Configure)?.urlList?.firstOrNull()
    // The dialog needs both showSetting and a url. Its sheet state is remembered with
    // skipPartiallyExpanded set to true.
    if (showSetting && url != null) DownloadSettingDialog(rememberModalBottomSheetState(true), url, {
        // The sheet opened for a playlist fetches the list; otherwise the browser's download button decides.
        if (settingInPlaylist) model.postAction(DownloadViewModelAction.FetchPlaylist(url, DownloadPreferences.createFromPreferences()))
        else BrowserScreenFloatingButtonTap(model.showLoading.value, sheetState, model, listeners.browserScreenListener)()
    }, { BrowserScreenLambda6(model, 1)() })
    // The download sheet is composed only while the view model reports Expanded, and its actions
    // go straight to postAction.
    if (sheetValue == DownloadViewModel.SheetValue.Expanded)
        DownloadDialog(Modifier, rememberModalBottomSheetState(true), sheetState, model::postAction)
    // The saved playlist's page, opened by a tap on its card (TopScreenContent's id 7).
    if (modelData.folderViewModel.viewStateFlow.collectAsState().value.showPlaylistDetailPage) {
        // The group is collected inside the if, so it is observed only while the page is shown.
        // Closing the page runs closeFolderPlaylist.
        FolderPlaylistDetailPage(modelData, modelData.folderViewModel.playlistGroup.collectAsState().value, listeners) { modelData.closeFolderPlaylist() }
    }
}
