/*
 * Makes sure a folder record exists for a playlist. It looks up the stored folder by id through
 * the view model's repository DAO and, only when none is found, inserts the given FolderPlaylist
 * in the view model's scope. label is set to 1 before the query, so a call with label 1 takes the
 * query result from the passed result.
 */
package com.welrobex.app.videodownloader

import androidx.lifecycle.viewModelScope
import com.welrobex.app.videodownloader.room.FolderPlaylist
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PlaylistDownloadCoroutine(private val activity: MainActivity, private val folderPlaylist: FolderPlaylist) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        invokeSuspend(Result.success(Unit))
    }

    var label = 0

    suspend fun invokeSuspend(result: Result<Any?>): Any?{
        var stored = result.getOrNull()
        when (this.label) {
            0 -> {
                result.getOrThrow()
                val folderViewModel = activity.folderViewModel
                val id = folderPlaylist.id
                this.label = 1
                val dao = folderViewModel.repository.dao
                // Room query for the stored folder with this id
                stored = dao.getPlaylistById(id)

                if(stored === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> {
                result.getOrThrow()
            }
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }

        // An existing row is left untouched, so a playlist id that is already stored is not
        // inserted again.
        if((stored as FolderPlaylist?) == null) {
            val folderViewModel = activity.folderViewModel
            folderViewModel.viewModelScope.launch {
                folderViewModel.repository.insert(folderPlaylist)
            }
        }
        return Unit
    }
}
