/*
 * A closed set of sheet states: none, configuring a URL list, loading under a task key with its
 * job, or an error pairing an action with its throwable.
 */
package com.welrobex.app.videodownloader.model

import kotlinx.coroutines.Job

sealed interface DownloadViewModelSheetState {
    data object None : DownloadViewModelSheetState
    data class Configure(val urlList: List<String>) : DownloadViewModelSheetState
    data class Loading(val taskKey: String, val job: Job) : DownloadViewModelSheetState
    data class Error(val action: DownloadViewModelAction, val throwable: Throwable) : DownloadViewModelSheetState
}
