/*
 * Requests an app-open ad with AppOpenAd.load, keeps it in appOpenAd, then calls
 * YYApplication.loadAdComplete, so appOpenAd is set once that call arrives.
 */
package com.welrobex.app.videodownloader

import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * Loads and keeps the app-open ad that YYApplication.showOpenAd shows when an activity resumes.
 */
class AppOpenAdManager(private val application: YYApplication) {
    var appOpenAd: AppOpenAd? = null
    var isShowingAd = false

    /**
     * True once an open ad was dismissed: MainActivity.showFullScreenAd then uses the interstitial.
     */
    var useAlternativeNames = false

    fun loadAd(context: Context) {
        AppOpenAd.load(
            context,
            "ca-app-pub-0000000000000000/0000000000",
            AdRequest.Builder().build(),
            object : AppOpenAd.AppOpenAdLoadCallback() {
                // Only success is handled: a failed load leaves appOpenAd unchanged and never
                // calls loadAdComplete.
                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                    application.loadAdComplete()
                }
            },
        )
    }
}
