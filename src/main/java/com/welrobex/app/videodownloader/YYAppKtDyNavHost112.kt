package com.welrobex.app.videodownloader

import androidx.compose.runtime.Composer
import androidx.room.Room
import coil.util.DrawableUtils
import kotlin.math.MathKt

/**
 * Content of the other three routes: id 0 is browser, 1 is download, and any other id is folder.
 * The scope, entry and changed arguments are ignored, and 0 is always passed as flags.
 */
class YYAppKtDyNavHost112(
    @JvmField val `$modelData`: ModelData,
    @JvmField val `$screenListeners`: ScreenListeners,
    @JvmField val `$r8$classId`: Int
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, entry: Any?, composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as Composer
        when (`$r8$classId`) {
            0 -> DrawableUtils.BrowserScreen(0, composer, null, `$modelData`, `$screenListeners`)
            1 -> {
                val listeners = `$screenListeners`
                Room.DownloadScreen(0, composer, null, `$modelData`, listeners)
            }
            else -> {
                val listeners = `$screenListeners`
                MathKt.FolderScreen(`$modelData`, listeners, null, composer, 0)
            }
        }
        return Unit
    }
}
