package com.welrobex.app.videodownloader

import androidx.compose.runtime.Composable
import com.welrobex.app.videodownloader.screen.TopScreen

/**
 * One invoke serves three composable calls. classId picks the callee: 0 calls YYApp, 1 calls
 * NavigationWrapper, and any other id calls TopScreen.
 */
class YYAppKtExternalSyntheticLambda0(
    @JvmField val `f$0`: ModelData,
    @JvmField val `f$1`: ScreenListeners,
    changed: Int,
    @JvmField val classId: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (classId) {
            0 -> {
                YYApp(`f$0`, `f$1`)
                return
            }
            1 -> {
                NavigationWrapper(`f$0`, `f$1`)
                return
            }
            else -> {
                TopScreen(`f$0`, `f$1`)
                return
            }
        }
    }
}
