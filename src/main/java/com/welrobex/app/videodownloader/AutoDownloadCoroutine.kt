package com.welrobex.app.videodownloader

import com.welrobex.app.dydownloader.utils.Utils
import com.welrobex.app.videodownloader.settings.YYSettingsPreferencesKeys
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowKt
import kotlinx.coroutines.launch

class AutoDownloadCoroutine(private val activity: MainActivity, completion: Continuation<Any?>?) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        p1 as CoroutineScope
        p2 as Continuation<*>
        return (create(p1,p2 as Continuation<Any?>) as AutoDownloadCoroutine).invokeSuspend(Result.success(Unit))
    }

    /**
     * Label 0 starts reading the preference. Label 1 is the resume after first() suspended, with
     * the Boolean arriving in result.
     */
    override fun invokeSuspend(result: Result<Any?>): Any?{
        var a = result.getOrNull()
        when (this.label) {
            0 -> {
                result.getOrThrow()
                // Defaults to true when AUTO_DOWNLOAD_RESTART has never been written.
                val b = Utils.readPreference(
                    YYSettingsPreferencesKeys.AUTO_DOWNLOAD_RESTART, true).also {
                    // The label is set before first() so that, if it suspends, the resume enters
                    // branch 1.
                    this.label = 1
                }
                a = FlowKt.first(b, this)
                if (a === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> {
                result.getOrThrow()
            }
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }

        // Only when enabled is the unfinished-download check launched, and it goes in the
        // application scope rather than this coroutine.
        if (a as Boolean) {
            YYApplication.applicationScope.launch(block = CheckUnFinishDownloadCoroutine(activity, null) as suspend CoroutineScope.() -> Unit)
        }
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return AutoDownloadCoroutine(activity,completion as Continuation<Any?>)
    }

    var label = 0
}
