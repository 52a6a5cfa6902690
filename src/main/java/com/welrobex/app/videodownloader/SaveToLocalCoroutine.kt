/*
 * Copies one folder video to local storage and reports batch progress. The IntRef is shared by
 * reference, so callers that pass one instance to several of these blocks count successes
 * together. Each success increments it and pushes (count, total) to the folder view model. A
 * failure prints the exception and shows the copy-space error toast on the main dispatcher.
 */
package com.welrobex.app.videodownloader

import com.welrobex.app.videodownloader.room.FolderVideo
import com.welrobex.app.videodownloader.utils.ToastUtil
import kotlin.Result
import kotlin.jvm.internal.Ref.IntRef
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SaveToLocalCoroutine(private val activity: MainActivity, private val video: FolderVideo, private val current: IntRef, private val playlists: List<FolderVideo>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        invokeSuspend(Result.success(Unit))
    }

    fun invokeSuspend(result: Result<Any?>): Any?{
        result.getOrThrow()
        val e = activity.saveMediaToLocal(video)
        if(e.exceptionOrNull() == null) {
            current.element ++
            activity.folderViewModel.updateSaveToLocalState(current.element, playlists.size)
            // Example: with 3 videos, the third success makes the count 3, and 3 >= 3 runs the
            // notification check on the UI thread.
            if (current.element >= playlists.size) {
                activity.runOnUiThread() {
                    activity.checkNotification()
                }
            }
        }
        if(e.exceptionOrNull() != null) {
            e.exceptionOrNull()!!.printStackTrace()
            val msg = activity.getString(R.string.copy_space_error)
            YYApplication.applicationScope.launch(Dispatchers.Main) {
                ToastUtil.makeToast(msg)
            }
        }
        return Unit
    }
}
