package com.welrobex.app.videodownloader

import androidx.compose.runtime.Composable
import com.welrobex.app.videodownloader.screen.TopScreen

/**
 * One invoke serves three composable calls. classId picks the callee: 0 calls YYApp, 1 calls
 * NavigationWrapper, and any other id calls TopScreen.
 */
class YYAppKtExternalSyntheticLambda0(
    @JvmField val modelData: ModelData,
    @JvmField val listeners: ScreenListeners,
    changed: Int,
    @JvmField val classId: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (classId) {
            0 -> {
                YYApp(modelData, listeners)
                return
            }
            1 -> {
                NavigationWrapper(modelData, listeners)
                return
            }
            else -> {
                TopScreen(modelData, listeners)
                return
            }
        }
    }
}
