/*
 * Replays an AdMobBannerInScreenWidth call. The constructor keeps the ad unit, modifier, screen
 * width in dp and extra. Invoke passes them, with the caller's composer, to Shims.YYComponentKt,
 * which runs the composable. The Int given to invoke is not read.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package com.welrobex.app.dydownloader.component

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.welrobex.app.dydownloader.component.shim.Shims.YYComponentKt

class AdMobBannerInScreenWidthLambda(
    val adUnitId: String,
    val modifier: Modifier.Companion,
    val screenWidthDp: Float,
    val extra: Int,
    changed: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, i: Int) {
        val updatedFlags = updateChangedFlags(1)
        YYComponentKt.AdMobBannerInScreenWidth_942rkJo(adUnitId, modifier, screenWidthDp, extra, composer, updatedFlags)
    }
}
