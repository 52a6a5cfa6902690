package com.welrobex.app.videodownloader.model

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import com.welrobex.app.videodownloader.room.AppRoomDatabase_Impl
import com.welrobex.app.videodownloader.room.FolderPlaylist
import com.welrobex.app.videodownloader.room.FolderPlaylistGroup
import com.welrobex.app.videodownloader.room.FolderRepository
import com.welrobex.app.videodownloader.room.FolderVideo
import com.welrobex.app.videodownloader.room.`FolderVideoDao_Impl$$ExternalSyntheticLambda0`
import com.welrobex.app.videodownloader.room.`FolderVideoDao_Impl$$ExternalSyntheticLambda1`
import com.welrobex.app.videodownloader.room.`FolderVideoDao_Impl$$ExternalSyntheticLambda10`
import com.welrobex.app.videodownloader.room.`FolderVideoDao_Impl$$ExternalSyntheticLambda2`
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class FolderViewModel(
    val repository: FolderRepository
) : ViewModel() {

    private val _viewState = MutableStateFlow(VideoListViewState())
    // represent the selected state of f_videos
    private val mutableSelectFlow = MutableStateFlow(false)
    val selectFlow = mutableSelectFlow.asStateFlow()
    // ids of the selected f_videos
    private val _selectedItemArray = mutableStateOf(listOf<String>(), neverEqualPolicy())
    fun get_selectedItemArray(): List<String> {
        return _selectedItemArray.value
    }

    /**
     * Copies the list and reassigns it so observers see the change. Only the first matching id is
     * dropped, and an id that is not present still triggers a notification.
     */
    fun removeSelectItem(id: String) {
        val mutableState = get_selectedItemArray().toMutableList()
        mutableState.remove(id)
        _selectedItemArray.value = mutableState
    }

    private val mutableSaveToLocalFlow = MutableStateFlow(SaveToLocal(false, 0, 0))
    val saveToLocal = mutableSaveToLocalFlow.asStateFlow()

    private val mutableSelectTab = MutableStateFlow(0)
    val selectTabFlow = mutableSelectTab.asStateFlow()

    /**
     * Turning selection off also clears the selected ids. Turning it on keeps whatever was
     * selected before.
     */
    fun updateSelectState(
        state: Boolean
    ) {
        mutableSelectFlow.update {
            state
        }
        if (!state) {
            _selectedItemArray.value = emptyList()
        }
    }

    /**
     * The flag is true only while index is below videoId. Index 2 with videoId 5 gives true; index
     * 5 with videoId 5 gives false.
     */
    fun updateSaveToLocalState(index: Int, videoId: Int) {
        println("updateSaveToLocalState:true, $index, $videoId")
        mutableSaveToLocalFlow.update {
            SaveToLocal(index < videoId, index, videoId)
        }
    }

    // represent the current selected f_playlist
    private val mutablePlaylistGroup = MutableStateFlow(
        FolderPlaylistGroup(
            FolderPlaylist(),
            listOf()
        )
    )
    val playlistGroup = mutablePlaylistGroup.asStateFlow()

    // observes the folder_videos and folder_playlists tables
    fun getPlaylistGroupById(id: String): Flow<FolderPlaylistGroup?> {
        val dao = repository.dao
        return createFlow<FolderPlaylistGroup?>(
            dao.mContext as AppRoomDatabase_Impl,
            true,
            arrayOf("folder_videos", "folder_playlists"),
            `FolderVideoDao_Impl$$ExternalSyntheticLambda10`(dao, id, 0)
        )
    }


    /**
     * Read-only access outside a transaction. It suspends the caller instead of launching in
     * viewModelScope.
     */
    suspend fun getVideoById(videoId: Long): FolderVideo? {
        val dao = repository.dao
        return performSuspending<FolderVideo?>(
            dao.mContext as AppRoomDatabase_Impl,
            true,
            false,
            `FolderVideoDao_Impl$$ExternalSyntheticLambda2`(videoId)
        )
    }

    /**
     * Runs as a write inside a transaction in viewModelScope and returns before it finishes, so
     * the caller gets no completion signal. Clearing the ViewModel cancels work still pending.
     */
    fun delete(video: FolderVideo) {
        viewModelScope.launch {
            val dao = repository.dao
            performSuspending(
                dao.mContext as AppRoomDatabase_Impl,
                false,
                true,
                `FolderVideoDao_Impl$$ExternalSyntheticLambda0`(dao, video, 0)
            )
        }
    }

    /**
     * Same write-in-transaction pattern as delete(video), and it also returns before the database
     * work completes.
     */
    fun delete(playlist: FolderPlaylist) {
        viewModelScope.launch {
            val dao = repository.dao
            performSuspending(
                dao.mContext as AppRoomDatabase_Impl,
                false,
                true,
                `FolderVideoDao_Impl$$ExternalSyntheticLambda1`(dao, playlist, 0)
            )
        }
    }

    /**
     * Returns at once; the row is written later on viewModelScope, inside a transaction.
     */
    fun insert(playlist: FolderPlaylist) {
        viewModelScope.launch {
            val dao = repository.dao
            performSuspending(
                dao.mContext as AppRoomDatabase_Impl,
                false,
                true,
                `FolderVideoDao_Impl$$ExternalSyntheticLambda1`(dao, playlist, 1)
            )
        }
    }

    /**
     * Returns at once; the change is applied later on viewModelScope, inside a transaction.
     */
    fun update(playlist: FolderPlaylist) {
        viewModelScope.launch {
            val dao = repository.dao
            performSuspending(
                dao.mContext as AppRoomDatabase_Impl,
                false,
                true,
                `FolderVideoDao_Impl$$ExternalSyntheticLambda1`(dao, playlist, 2)
            )
        }
    }

    private val mutableViewStateFlow = MutableStateFlow(ViewState())
    val viewStateFlow = mutableViewStateFlow.asStateFlow()

    data class ViewState(
        val showPlaylistDetailPage: Boolean = false
    )

    data class VideoListViewState(
        val activeFilterIndex: Int = -1,
        val videoFilter: Boolean = false,
        val audioFilter: Boolean = false
    ) {

    }

}
