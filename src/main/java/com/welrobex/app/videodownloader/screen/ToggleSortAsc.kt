/*
 * Saves the opposite of the current ascending-order choice to the settings preferences. The
 * caller's state does not change here, so the new order appears only once that preference is read
 * back.
 */
package com.welrobex.app.videodownloader.screen

import androidx.compose.runtime.MutableState
import com.welrobex.app.dydownloader.utils.Utils
import com.welrobex.app.videodownloader.YYApplication
import com.welrobex.app.videodownloader.settings.YYSettingsPreferencesKeys

/**
 * asc is only read; its inverse is stored under SORT_ASC, and asc itself is not assigned here.
 */
suspend fun toggleSortAsc(asc: MutableState<Boolean>) {
    // Throws NullPointerException before writing if Utils.application is null.
    val application: YYApplication = Utils.application!!
    // Example: asc holding false writes true under SORT_ASC.
    Utils.writePreference(YYSettingsPreferencesKeys.SORT_ASC, !asc.value)
}
