package com.welrobex.app.videodownloader

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore

/**
 * Top-level delegate, so every Context shares one DataStore file named "itemsList".
 */
val Context.dataStore by preferencesDataStore(
    name = "itemsList"
)
