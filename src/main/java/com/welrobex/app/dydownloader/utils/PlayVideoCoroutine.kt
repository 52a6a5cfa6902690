/*
 * Wraps one playback of a saved folder video as a suspend function over a CoroutineScope; invoking
 * it hands the activity and the video to Utils.playVideo and ignores the scope.
 */
package com.welrobex.app.dydownloader.utils

import com.welrobex.app.videodownloader.MainActivity
import com.welrobex.app.videodownloader.room.FolderVideo
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * A folder card's tap outside select mode: plays the saved file (Utils.playVideo).
 */
class PlayVideoCoroutine(private val activity: MainActivity, private val video: FolderVideo, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Utils.playVideo(activity, video)
    }
}
