package com.welrobex.app.dydownloader.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.android.gms.ads.AdSize

/**
 * Composable content that renders an AdMobBanner with the captured arguments.
 */
internal class AdMobBannerContent(
    private val adUnitId: String,
    private val adSize: AdSize,
    private val modifier: Modifier,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // adUnitId and adSize are fixed per instance, so showing a different unit or size needs a
        // new instance.
        AdMobBanner(adUnitId = adUnitId, adSize = adSize, modifier = modifier)
    }
}
