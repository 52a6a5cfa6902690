/*
 * Suspends while Utils.writePreference stores the chosen option, so it has to be called from a
 * coroutine.
 */
package com.welrobex.app.videodownloader.screen

import com.welrobex.app.dydownloader.utils.Utils
import com.welrobex.app.videodownloader.YYApplication
import com.welrobex.app.videodownloader.settings.YYSettingsPreferencesKeys

/**
 * Stores data.value under SORT_TYPE; the ResourceData itself is not kept.
 */
suspend fun setSortType(data: ResourceData) {
    // Throws NullPointerException before anything is written if Utils.application is null.
    val application: YYApplication = Utils.application!!
    Utils.writePreference(YYSettingsPreferencesKeys.SORT_TYPE, data.value)
}
