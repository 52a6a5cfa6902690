/*
 * Handles the result of loading an interstitial ad and keeps the activity's mInterstitialAd in
 * step with it. A loaded ad is stored there and given a content callback. A failed load clears the
 * field.
 */
package com.welrobex.app.videodownloader

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class FullScreenAdLoadCallback(activity: MainActivity) : InterstitialAdLoadCallback() {
    private var activity = activity
    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        println("FullScreen Ad was loaded.")
        activity.mInterstitialAd = interstitialAd

        interstitialAd.fullScreenContentCallback = object : FullScreenContentCallback() {
            // Once shown or failed, the ad is dropped and the next one is loaded.
            override fun onAdDismissedFullScreenContent() {
                activity.mInterstitialAd = null
                activity.loadFullScreenAd()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                activity.mInterstitialAd = null
                activity.loadFullScreenAd()
            }
        }
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        // Only the error text is logged here and no new load is started, unlike after a dismissal,
        // so the field stays null until loadFullScreenAd is called again.
        println(loadAdError.toString())

        // Handle the error
        activity.mInterstitialAd = null
    }
}
