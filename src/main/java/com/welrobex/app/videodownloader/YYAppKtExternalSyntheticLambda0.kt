package com.welrobex.app.videodownloader

import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.Composer
import kotlin.LazyKt__LazyJVMKt
import kotlin.UnsignedKt

/**
 * One invoke serves three composable calls. `$r8$classId` picks the callee: 0 calls YYApp, 1 calls
 * NavigationWrapper, and any other id calls TopScreen.
 */
class YYAppKtExternalSyntheticLambda0(
    @JvmField val `f$0`: ModelData,
    @JvmField val `f$1`: ScreenListeners,
    changed: Int,
    @JvmField val `$r8$classId`: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        when (`$r8$classId`) {
            0 -> {
                val updateChangedFlags = AnchoredGroupPath.updateChangedFlags(1)
                LazyKt__LazyJVMKt.YYApp(`f$0`, `f$1`, composer, updateChangedFlags)
                return Unit
            }
            1 -> {
                val updateChangedFlags = AnchoredGroupPath.updateChangedFlags(1)
                LazyKt__LazyJVMKt.NavigationWrapper(`f$0`, `f$1`, composer, updateChangedFlags)
                return Unit
            }
            else -> {
                val updateChangedFlags = AnchoredGroupPath.updateChangedFlags(1)
                UnsignedKt.TopScreen(`f$0`, `f$1`, composer, updateChangedFlags)
                return Unit
            }
        }
    }
}
