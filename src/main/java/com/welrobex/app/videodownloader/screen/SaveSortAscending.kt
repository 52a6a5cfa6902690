/*
 * Saves the flipped sort direction by writing the negation of sortValue to SORT_ASC, leaving the
 * state itself unchanged.
 */
package com.welrobex.app.videodownloader.screen

import androidx.compose.runtime.MutableState

import com.welrobex.app.dydownloader.utils.Utils
import com.welrobex.app.videodownloader.settings.YYSettingsPreferencesKeys

suspend fun saveSortAscending(sortValue: MutableState<Boolean>) {
    Utils.writePreference(
        YYSettingsPreferencesKeys.SORT_ASC, !sortValue.value
    )
}
