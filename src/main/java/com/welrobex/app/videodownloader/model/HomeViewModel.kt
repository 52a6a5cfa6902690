/*
 * Holds home screen state as StateFlows: a ViewState for the URL, playlist dialog and format page,
 * plus a library-initialisation flag, an update-log flag and a playlist result. Each mutable flow
 * is mirrored by a read-only asStateFlow view for observers to collect.
 */
package com.welrobex.app.videodownloader.model

import androidx.lifecycle.ViewModel
import com.welrobex.app.videodownloader.utils.FetchTaskItem
import com.welrobex.app.videodownloader.utils.PlaylistResult
import com.welrobex.app.videodownloader.utils.VideoInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * 首页视图模型
 */
class HomeViewModel() : ViewModel() {

    val mutableViewStateFlow = MutableStateFlow(ViewState(
        showPlaylistSelectionDialog = false,
        url = "",
        showFormatSelectionPage = false,
        isUrlSharingTriggered = false))
    val viewStateFlow = mutableViewStateFlow.asStateFlow()

    /** Hides the playlist selection and the format page. */
    fun hideAll() {
        // copy keeps url and isUrlSharingTriggered as they were while both visibility flags turn
        // false.
        mutableViewStateFlow.update { it.copy(showPlaylistSelectionDialog = false, showFormatSelectionPage = false) }
    }

    data class ViewState(val showPlaylistSelectionDialog: Boolean,
                         val url: String,
                         val showFormatSelectionPage: Boolean,
                         val isUrlSharingTriggered: Boolean)

    // 视频信息
    private val _videoInfo = MutableStateFlow(VideoInfo())

    // 进度
    private val _progress = MutableStateFlow(0F)

    // 库初始化标志
    private val _initLib = MutableStateFlow(true)
    val isInitLib = _initLib.asStateFlow()

    /**
     * Replaces the flag outright, ignoring its previous value; it starts true.
     */
    fun updateInitLib(initLib: Boolean) {
        _initLib.update { initLib }
    }

    // 更新日志弹窗
    val _showUpdateLog = MutableStateFlow(false)
    val showUpdateLog = _showUpdateLog.asStateFlow()

    // 选择的任务项
    private val _selectedTask = MutableStateFlow(FetchTaskItem())

    /**
     * Starts as a default PlaylistResult and is read through playlistResult.
     */
    private val _playlistResult = MutableStateFlow(PlaylistResult())

    /**
     * 播放列表结果。
     */
    val playlistResult = _playlistResult.asStateFlow()

    /**检查通知权限*/
    // 回调方法
    var checkNotificationPermissionFunc: (() -> Unit)? = null
}
