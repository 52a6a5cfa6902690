package com.welrobex.app.videodownloader

import androidx.lifecycle.viewModelScope
import coil.size.Dimension
import com.welrobex.app.videodownloader.room.AppRoomDatabase_Impl
import com.welrobex.app.videodownloader.room.FolderPlaylist
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlin.text.`StringsKt__IndentKt$$ExternalSyntheticLambda0`
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Inserts folderPlaylist only when no stored folder already has its id.
 */
class PlaylistDownloadCoroutine(private val activity: MainActivity, private val folderPlaylist: FolderPlaylist, completion: Continuation<Any?>?) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        p1 as CoroutineScope
        p2 as Continuation<*>
        return (create(p1,p2 as Continuation<Any?>) as PlaylistDownloadCoroutine).invokeSuspend(Result.success(Unit))
    }

    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any?{
        var a = result.getOrNull()
        when (this.label) {
            0 -> {
                result.getOrThrow()
                val folderViewModel = activity.folderViewModel
                val id = folderPlaylist.id
                // The label is set before the suspending query, so a resume lands in branch 1 with
                // the query result in result.
                this.label = 1
                val dao = folderViewModel.repository.dao
                // Room query for the stored folder with this id
                a = Dimension.performSuspending(
                    dao.mContext as AppRoomDatabase_Impl,
                    this,
                    `StringsKt__IndentKt$$ExternalSyntheticLambda0`(id, 4),
                    true,
                    false
                )

                if(a === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> {
                result.getOrThrow()
            }
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }

        // Null means no row has this id. An existing row is left untouched.
        if((a as FolderPlaylist?) == null) {
            val folderViewModel = activity.folderViewModel
            // The insert runs in its own coroutine on the view model scope, and this one returns
            // without waiting for it.
            folderViewModel.viewModelScope.launch {
                folderViewModel.repository.insert(folderPlaylist)
            }
        }
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return PlaylistDownloadCoroutine(activity,folderPlaylist,completion as Continuation<Any?>)
    }
}
