package com.welrobex.app.videodownloader

import com.welrobex.app.videodownloader.utils.kv
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

/**
 * create always rebuilds this coroutine with arity 2.
 */
class UpdatePreferencesCoroutine(arity: Int, completion: Continuation<Any?>?) : SuspendLambda(arity, completion), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        p1 as CoroutineScope
        p2 as Continuation<*>
        return (create(p1,p2 as Continuation<Any?>) as UpdatePreferencesCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any?{
        result.getOrThrow()
        // Builds a language pattern from the device locale. For English this gives "en.*,.*-orig".
        val sub_lang = String.format("%s.*,.*-orig", Locale.getDefault().language)
        val sp = kv
        // kv must already be initialized, or !! throws. Every run overwrites these keys with the
        // fixed defaults below.
        sp!!.encode("subtitle", true)
        sp.encode("auto_subtitle", true)
        sp.encode("create_thumbnail", true)
        sp.encode("notification", true)
        sp.encode("aria2c", false)
        sp.encode("cookies", true)
        sp.encode("sub-directory", true)
        sp.encode("sub_lang", sub_lang)
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return UpdatePreferencesCoroutine(2,completion as Continuation<Any?>)
    }
}
