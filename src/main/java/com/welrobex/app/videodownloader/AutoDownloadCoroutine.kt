/*
 * Reads the auto-download-restart preference (default true) and, when it is true, launches the
 * activity's check for unfinished download tasks in the application-wide scope. invoke runs the
 * step function with label 0. label is set to 1 as the read starts, so a later call with label 1
 * takes the value from the passed result instead of reading again.
 */
package com.welrobex.app.videodownloader

import com.welrobex.app.dydownloader.utils.Utils
import com.welrobex.app.videodownloader.settings.YYSettingsPreferencesKeys
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class AutoDownloadCoroutine(private val activity: MainActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        invokeSuspend(Result.success(Unit))
    }

    suspend fun invokeSuspend(result: Result<Any?>): Any?{
        var enabled = result.getOrNull()
        when (this.label) {
            0 -> {
                result.getOrThrow()
                val preference = Utils.readPreference(
                    YYSettingsPreferencesKeys.AUTO_DOWNLOAD_RESTART, true).also {
                    this.label = 1
                }
                enabled = preference.first()
                if (enabled === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> {
                result.getOrThrow()
            }
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }

        if (enabled as Boolean) {
            YYApplication.applicationScope.launch { activity.checkUnFinishDownloadTask() }
        }
        return Unit
    }

    /**
     * Step marker: 0 before the preference read, 1 once it has started; any other value raises an
     * error.
     */
    var label = 0
}
