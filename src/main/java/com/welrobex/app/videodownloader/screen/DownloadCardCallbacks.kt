/*
 * Supplies DownloadCard's two callbacks for the Download tab: one toggles a download by task id,
 * the other decides whether to raise the start-all dialog.
 */
package com.welrobex.app.videodownloader.screen

import androidx.compose.runtime.MutableState
import com.welrobex.app.videodownloader.HomeScreenListener
import com.welrobex.app.videodownloader.YYApplication
import com.welrobex.app.videodownloader.model.updateJob
import com.welrobex.app.videodownloader.utils.PreferenceUtil
import kotlinx.coroutines.launch

/**
 * DownloadCard's tapById in the Download tab: a running download stops as stopAllJob stops each
 * one, and its slot goes to the queue; a stopped, failed or waiting one starts again as
 * checkUnFinishDownloadTask restarts it.
 */
class DownloadCardTap(private val listener: HomeScreenListener) : (String) -> Unit {
    override fun invoke(taskId: String) {
        val activity = listener.getActivity()
        val model = activity.downloadViewModel
        // getDownloadVideoSuspend is a suspend call, so the whole toggle runs in a coroutine on
        // YYApplication.applicationScope.
        YYApplication.applicationScope.launch {
            // A task id no longer in the list ends the coroutine with no change.
            val video = model.getDownloadVideoSuspend().firstOrNull { it.taskId == taskId } ?: return@launch
            if (video.status == 1) {
                // Status 2 and an emptied progress text are stored through updateJob before the
                // task is removed.
                video.status = 2
                video.progressText = ""
                model.updateJob(video)
                model.removeDownloadTask(video, true)
            } else {
                activity.downloadVideo(video, true)
            }
        }
    }
}

/**
 * DownloadCard's isDownloading: told whether the tapped download runs. One that is to start where
 * the settings refuse downloads on this network opens the list's start-all dialog, whose second
 * button allows cellular.
 */
class DownloadCardDownloading(private val state: MutableState<Boolean>) : (Boolean) -> Unit {
    override fun invoke(isDownloading: Boolean) {
        // Only a start is checked; a running download never opens the dialog.
        if (!isDownloading && !PreferenceUtil.isNetworkAvailableForDownload()) state.value = true
    }
}
