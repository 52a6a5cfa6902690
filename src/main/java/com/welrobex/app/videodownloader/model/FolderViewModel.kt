/*
 * Holds the folder screens' UI state and passes playlist and video reads and writes through to the
 * repository's dao. Selection mode and the list of selected ids are linked, because switching
 * selection off empties that list. Each write launches in viewModelScope and returns before the
 * database work finishes. Reads either return the dao's Flow or suspend until the row is fetched.
 * The exposed flows are read-only views, and the matching mutable flows change only inside this
 * class.
 */
package com.welrobex.app.videodownloader.model

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welrobex.app.videodownloader.room.FolderPlaylist
import com.welrobex.app.videodownloader.room.FolderPlaylistGroup
import com.welrobex.app.videodownloader.room.FolderRepository
import com.welrobex.app.videodownloader.room.FolderVideo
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
    @get:JvmName("selectedItemArray")
    var _selectedItemArray by mutableStateOf(listOf<String>(), neverEqualPolicy())
    fun get_selectedItemArray(): List<String> {
        return _selectedItemArray
    }

    /**
     * Edits a copy and reassigns it so observers are notified. remove drops only the first
     * matching id, so duplicates stay. An id that isn't present leaves the contents the same but
     * still triggers a notification.
     */
    fun removeSelectItem(id: String) {
        val mutableState = get_selectedItemArray().toMutableList()
        mutableState.remove(id)
        _selectedItemArray = mutableState
    }

    private val mutableSaveToLocalFlow = MutableStateFlow(SaveToLocal(false, 0, 0))
    val saveToLocal = mutableSaveToLocalFlow.asStateFlow()

    private val mutableSelectTab = MutableStateFlow(0)
    val selectTabFlow = mutableSelectTab.asStateFlow()

    fun updateSelectState(
        state: Boolean
    ) {
        mutableSelectFlow.update {
            state
        }
        // Entering selection mode keeps any existing ids, while leaving it clears them.
        if (!state) {
            _selectedItemArray = emptyList()
        }
    }

    /**
     * The flag is true only while index is below videoId. For example, index 2 with videoId 5
     * gives true, and 5 with 5 gives false.
     */
    fun updateSaveToLocalState(index: Int, videoId: Int) {
        println("updateSaveToLocalState:true, $index, $videoId")
        mutableSaveToLocalFlow.update {
            SaveToLocal(index < videoId, index, videoId)
        }
    }

    // represent the current selected f_playlist
    val mutablePlaylistGroup = MutableStateFlow(
        FolderPlaylistGroup(
            FolderPlaylist(),
            listOf()
        )
    )
    val playlistGroup = mutablePlaylistGroup.asStateFlow()

    // observes the folder_videos and folder_playlists tables
    fun getPlaylistGroupById(id: String): Flow<FolderPlaylistGroup?> {
        val dao = repository.dao
        return dao.getPlaylistGroupById(id)
    }


    suspend fun getVideoById(videoId: Long): FolderVideo? {
        val dao = repository.dao
        return dao.getVideoById(videoId)
    }

    /**
     * Each write runs in viewModelScope, so it is cancelled if the ViewModel is cleared before it
     * completes.
     */
    fun delete(video: FolderVideo) {
        viewModelScope.launch {
            val dao = repository.dao
            dao.delete(video)
        }
    }

    fun delete(playlist: FolderPlaylist) {
        viewModelScope.launch {
            val dao = repository.dao
            dao.delete(playlist)
        }
    }

    fun insert(playlist: FolderPlaylist) {
        viewModelScope.launch {
            val dao = repository.dao
            dao.insert(playlist)
        }
    }

    fun update(playlist: FolderPlaylist) {
        viewModelScope.launch {
            val dao = repository.dao
            dao.update(playlist)
        }
    }

    /**
     * These are aliases that go through the same launched dao calls as delete and update.
     */
    fun deleteVideo(video: FolderVideo) = delete(video)

    fun deleteFolder(playlist: FolderPlaylist) = delete(playlist)

    // The row to update is found by the playlist's own id, which callers also pass as id.
    fun updateFolder(id: String, playlist: FolderPlaylist) = update(playlist)

    val mutableViewStateFlow = MutableStateFlow(ViewState())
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
