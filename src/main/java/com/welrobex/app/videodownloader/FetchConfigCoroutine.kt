package com.welrobex.app.videodownloader

import com.welrobex.app.videodownloader.utils.VidKeeperConfig
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend-lambda body for a (scope, continuation) call that loads remote config for the activity.
 */
class FetchConfigCoroutine(private val activity: MainActivity, completion: Continuation<Any?>?) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        p1 as CoroutineScope
        p2 as Continuation<*>
        return (create(p1,p2 as Continuation<Any?>) as FetchConfigCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any?{
        result.getOrThrow()

        // Any exception from the fetch is printed and swallowed, so this coroutine always
        // completes with Unit.
        try {
            val randUrls = VidKeeperConfig.randUrls
            VidKeeperConfig.fetchConfig(activity)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return FetchConfigCoroutine(activity,completion as Continuation<Any?>)
    }
}
