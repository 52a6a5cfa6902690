package com.welrobex.app.videodownloader

import com.welrobex.app.videodownloader.utils.kv
import java.util.Locale
import kotlinx.coroutines.CoroutineScope

/**
 * create always rebuilds this coroutine with arity 2.
 */
class UpdatePreferencesCoroutine : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        invokeSuspend(Result.success(Unit))
    }

    fun invokeSuspend(result: Result<Any?>): Any?{
        result.getOrThrow()
        // Builds a language pattern from the device locale. For English this gives "en.*,.*-orig".
        val subLang = String.format("%s.*,.*-orig", Locale.getDefault().language)
        val sp = kv
        // kv must already be initialized, or !! throws. Only the first run writes these keys with the
        // fixed defaults below; later runs keep what the settings screen stored.
        if (sp!!.containsKey("sub_lang")) return Unit
        sp!!.encode("subtitle", true)
        sp.encode("auto_subtitle", true)
        sp.encode("create_thumbnail", true)
        sp.encode("notification", true)
        sp.encode("aria2c", false)
        sp.encode("cookies", true)
        sp.encode("sub-directory", true)
        sp.encode("sub_lang", subLang)
        return Unit
    }
}
