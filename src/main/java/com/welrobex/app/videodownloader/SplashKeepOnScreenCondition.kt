/*
 * Decides whether the splash screen stays up while the app-open ad loads. The splash stays while
 * no ad is loaded and fewer than splashDelay milliseconds have passed since currentTime. It goes
 * away as soon as an ad is loaded or the delay runs out.
 */
package com.welrobex.app.videodownloader

import androidx.core.splashscreen.SplashScreen
import kotlin.jvm.internal.Ref

class SplashKeepOnScreenCondition : SplashScreen.KeepOnScreenCondition {

    private lateinit var activity : MainActivity

    private var currentTime : Long = 1;

    /**
     * This is a shared IntRef, so any change the caller makes to its element after construction is
     * seen on the next check.
     */
    private lateinit var splashDelay : Ref.IntRef

    constructor(activity: MainActivity, currentTime: Long, splashDelay: Ref.IntRef) : super() {
        this.activity = activity

        this.currentTime = currentTime

        this.splashDelay = splashDelay
    }

    override fun shouldKeepOnScreen(): Boolean {
        val myApplication = activity.application as YYApplication?
            ?: return true
        val isNextTimeToShowAd : Boolean = System.currentTimeMillis() - currentTime >= splashDelay.element

        // true while no ad has been loaded yet
        val isAdLoaded = myApplication.appOpenAdManager.appOpenAd == null

        if(!isAdLoaded) {
            return isAdLoaded
        } else {
            if(isNextTimeToShowAd) {
                return false;
            } else {
                return isAdLoaded
            }
        }

    }
}
