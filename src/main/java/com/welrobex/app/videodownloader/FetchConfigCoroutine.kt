/*
 * Fetches the remote config for the activity when run as a coroutine block; any Exception from the
 * fetch is printed and swallowed, so the launching scope never sees it.
 */
package com.welrobex.app.videodownloader

import com.welrobex.app.videodownloader.utils.VidKeeperConfig
import kotlinx.coroutines.CoroutineScope

class FetchConfigCoroutine(private val activity: MainActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        invokeSuspend(Result.success(Unit))
    }

    fun invokeSuspend(result: Result<Any?>): Any?{
        result.getOrThrow()

        try {
            VidKeeperConfig.fetchConfig(activity)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return Unit
    }
}
