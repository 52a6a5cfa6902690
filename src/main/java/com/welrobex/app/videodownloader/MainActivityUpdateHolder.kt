/*
 * Pairs the activity with its app update manager in one immutable holder.
 */
package com.welrobex.app.videodownloader

import com.google.android.play.core.appupdate.AppUpdateManager

internal class MainActivityUpdateHolder(
    val activity: MainActivity,
    val updateManager: AppUpdateManager
)
