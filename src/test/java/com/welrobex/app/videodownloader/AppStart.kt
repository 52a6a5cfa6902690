/*
 * Shared helper that brings the whole app up in a fixed state before each Robolectric browser
 * test.
 */
package com.welrobex.app.videodownloader

import android.content.ComponentName
import android.content.Intent
import androidx.core.content.FileProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.welrobex.app.videodownloader.services.DownloadService
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Starts the app as Android does: in a new process FileProvider has no folders cached from an
 * earlier test's app; the DownloadService that MainActivity binds answers with its binder
 * (Robolectric otherwise connects with no component), then MainActivity comes up.
 */
fun launchApp(intent: Intent? = null): ActivityScenario<MainActivity> {
    // sCache is FileProvider's static cache of path rules; it is cleared by reflection so the next
    // lookup rebuilds them against this test's app.
    FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
    val app = ApplicationProvider.getApplicationContext<YYApplication>()
    // setupService runs onCreate first, so the binder handed to the shadow comes from a created
    // service.
    val service = Robolectric.setupService(DownloadService::class.java)
    shadowOf(app).setComponentNameAndServiceForBindService(
        ComponentName(app, DownloadService::class.java),
        service.onBind(Intent(app, DownloadService::class.java)),
    )
    // The caller owns the scenario and must close it, as the tests do with use.
    return ActivityScenario.launch(intent ?: Intent(app, MainActivity::class.java))
}
