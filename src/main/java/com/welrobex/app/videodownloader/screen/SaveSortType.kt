/*
 * Stores the chosen playlist sort type by writing the ResourceData value to the SORT_TYPE_PLAYLIST
 * preference.
 */
package com.welrobex.app.videodownloader.screen

import com.welrobex.app.dydownloader.utils.Utils
import com.welrobex.app.videodownloader.settings.YYSettingsPreferencesKeys

suspend fun saveSortType(it: ResourceData) {
     Utils.writePreference(
         YYSettingsPreferencesKeys.SORT_TYPE_PLAYLIST,
        it.value
    )
}
