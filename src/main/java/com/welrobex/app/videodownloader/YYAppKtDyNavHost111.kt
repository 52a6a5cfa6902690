package com.welrobex.app.videodownloader

import androidx.compose.runtime.Composer
import com.welrobex.app.dydownloader.navigation.TopLevelDestination
import kotlin.LazyKt__LazyJVMKt

/**
 * Content of the "home" route. The scope, entry and changed arguments are ignored, and
 * NewHomeScreen always gets null first and 0 as flags.
 */
class YYAppKtDyNavHost111(
    @JvmField val `$modelData`: ModelData,
    @JvmField val `$navigateToTopLevelDestination`: Function1<TopLevelDestination, Unit>,
    @JvmField val `$screenListeners`: ScreenListeners
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, entry: Any?, composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as Composer
        val listeners = `$screenListeners`
        LazyKt__LazyJVMKt.NewHomeScreen(null, `$modelData`, `$navigateToTopLevelDestination`, listeners, composer, 0)
        return Unit
    }
}
