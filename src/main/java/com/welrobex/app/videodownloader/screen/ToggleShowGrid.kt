/*
 * Saves the opposite of the current grid choice to the settings preferences. The caller's state
 * does not change here, so the screen shows the flip only once that preference is read back.
 */
package com.welrobex.app.videodownloader.screen

import androidx.compose.runtime.MutableState
import com.welrobex.app.dydownloader.utils.Utils
import com.welrobex.app.videodownloader.YYApplication
import com.welrobex.app.videodownloader.settings.YYSettingsPreferencesKeys

/**
 * gridState is only read; the inverse is stored under SHOW_GRID, and gridState is left unchanged.
 */
suspend fun toggleShowGrid(gridState: MutableState<Boolean>) {
    // Throws NullPointerException before writing if Utils.application is null.
    val application: YYApplication = Utils.application!!
    // Example: gridState holding true writes false under SHOW_GRID.
    Utils.writePreference(YYSettingsPreferencesKeys.SHOW_GRID, !gridState.value)
}
