package com.welrobex.app.videodownloader

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.os.Looper
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.welrobex.app.videodownloader.model.DownloadViewModelSheetState
import com.welrobex.app.videodownloader.utils.DownloadUtil.DownloadPreferences
import com.welrobex.app.videodownloader.utils.PreferenceUtil
import com.welrobex.app.videodownloader.utils.kv
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<YYApplication>()

    /** The app comes up, then the settings screen opens over it as the app starts it. */
    private fun openSettings(): ActivityScenario<SettingActivity> {
        launchApp().close()
        return ActivityScenario.launch(Intent(app, SettingActivity::class.java))
    }

    private fun idle() {
        compose.waitForIdle()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theNotificationDialogOpensTheSettingsAndItsRefusalAndNotNowCloseIt() {
        launchApp().use { scenario ->
            scenario.onActivity { it.checkNotification() }
            compose.onNodeWithText("Allow").performClick()
            scenario.onActivity {
                // The settings screen starts first, then the permission request over it.
                assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), shadowOf(it).lastRequestedPermission.requestedPermissions.toList())
                assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(it).nextStartedActivity.action)
                assertEquals(SettingActivity::class.java.name, shadowOf(it).nextStartedActivity.component!!.className)
                // A refusal closes the dialog with a toast.
                it.onRequestPermissionsResult(shadowOf(it).lastRequestedPermission.requestCode,
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS), intArrayOf(PackageManager.PERMISSION_DENIED))
            }
            idle()
            compose.onNodeWithText("Allow notifications").assertDoesNotExist()
            assertEquals("Permission denied", ShadowToast.getTextOfLatestToast())
            scenario.onActivity { it.checkNotification() }
            compose.onNodeWithText("Not now").performClick()
            idle()
            compose.onNodeWithText("Allow notifications").assertDoesNotExist()
            assertFalse(PreferenceUtil.getBoolean("notification"))
            // Notifications stay off across a restart, and the next download asks nothing.
            scenario.recreate()
            Thread.sleep(300)
            assertFalse(PreferenceUtil.getBoolean("notification"))
            scenario.onActivity { it.checkNotification() }
            compose.onNodeWithText("Allow notifications").assertDoesNotExist()
        }
        ActivityScenario.launch<SettingActivity>(Intent(app, SettingActivity::class.java)).use {
            compose.onNodeWithText("Settings").assertExists()
            compose.onNodeWithText("Video folder").assertExists()
            compose.onNodeWithText("Rate limit").assertExists()
        }
    }

    @Test
    fun changedSettingsAreWhatTheDownloadPreferencesReadNext() {
        openSettings().use {
            compose.onNodeWithText("Download over cellular data").performScrollTo().performClick()
            assertFalse(PreferenceUtil.getBoolean("cellular_download"))
            // The rate limit's switch is the sixth, after format selection, subtitles, thumbnails, cellular and notifications.
            compose.onAllNodes(isToggleable())[5].performScrollTo().performClick()
            compose.onNodeWithText("Rate limit").performScrollTo().performClick()
            compose.onNodeWithText("Maximum download rate in KB/s (1 to 1000000)").performTextReplacement("0")
            compose.onNodeWithText("OK").performClick()
            compose.onNodeWithText("Invalid input").assertExists()
            compose.onNodeWithText("Maximum download rate in KB/s (1 to 1000000)").performTextReplacement("500")
            compose.onNodeWithText("OK").performClick()
            compose.onNodeWithText("Convert audio").performScrollTo().performClick()
            compose.onNodeWithText("Convert after download").performClick()
            compose.onNodeWithText("Convert to M4A").performClick()
            compose.onNodeWithText("OK").performClick()
            idle()
            val preferences = DownloadPreferences.createFromPreferences()
            assertTrue(preferences.rateLimit)
            assertEquals("500", preferences.maxDownloadRate)
            assertTrue(preferences.convertAudio)
            assertEquals(1, preferences.audioConvertFormat)
            compose.onNodeWithText("Convert to M4A").assertExists()
        }
    }

    @Test
    fun aLanguageChosenInTheSubtitleDialogIsAddedToTheRequestsSubtitleLanguages() {
        openSettings().use {
            val before = DownloadPreferences.createFromPreferences().subtitleLanguage
            compose.onNodeWithText("Download subtitles").performScrollTo().performClick()
            compose.onNodeWithText("English").performClick()
            compose.onNodeWithText("OK").performClick()
            idle()
            compose.onNodeWithText("Subtitle language").assertDoesNotExist()
            assertEquals("$before,en", DownloadPreferences.createFromPreferences().subtitleLanguage)
        }
    }

    @Test
    fun aPickedVideoFolderIsTheOneUsedAfterARestart() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        openSettings().use { scenario ->
            compose.onNodeWithText("Video folder").performClick()
            scenario.onActivity { activity ->
                val picker = shadowOf(activity).nextStartedActivityForResult
                assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.intent.action)
                val tree = Uri.parse("content://com.android.externalstorage.documents/tree/primary:Movies/Picked")
                shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(tree))
            }
            val picked = Environment.getExternalStorageDirectory().absolutePath + "/Movies/Picked"
            idle()
            compose.onNodeWithText(picked).assertExists()
            val deadline = System.currentTimeMillis() + 5000
            while (kv.decodeString("download_dir") == null && System.currentTimeMillis() < deadline) Thread.sleep(20)
            // A restart reads the folders again from what was stored.
            YYApplication.videoDownloadDir = ""
            YYApplication.checkSaveLocal(true)
            assertEquals(picked, YYApplication.videoDownloadDir)
        }
    }

    @Test
    fun aSharedLinksOkOpensTheDownloadSettingsWithThatUrl() {
        val url = "http://127.0.0.1:1/clip"
        // Another app shares the link: the app is found by the intent's action and type.
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").setPackage(app.packageName).putExtra(Intent.EXTRA_TEXT, url)
        launchApp(intent).use { scenario ->
            val dialog = ShadowAlertDialog.getLatestDialog() as AlertDialog
            assertEquals(url, shadowOf(dialog).message)
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            idle()
            scenario.onActivity {
                assertTrue(it.downloadViewModel.showDownloadSettingDialog.value)
                assertEquals(DownloadViewModelSheetState.Configure(listOf(url)), it.downloadViewModel.sheetStateFlow.value)
            }
        }
    }

    @Test
    fun aRefusedStoragePermissionsRationaleOpensTheAppsDetails() {
        launchApp().use { scenario ->
            scenario.onActivity { activity ->
                shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true)
                activity.checkPermission { throw AssertionError("ran without the permission") }
                shadowOf(Looper.getMainLooper()).idle()
                (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
                shadowOf(Looper.getMainLooper()).idle()
                assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", shadowOf(activity).nextStartedActivity.action)
            }
        }
    }

    @Test
    fun withNoUpdateAndNoAdTheAppRunsOnAndAnUpdateStartsTheFlexibleFlow() {
        launchApp().use { scenario ->
            scenario.onActivity { activity ->
                val updates = FakeAppUpdateManager(activity)
                MainActivityListenerLambda(updates, activity, 0)(updates.appUpdateInfo.result)
                assertFalse(updates.isConfirmationDialogVisible)
                activity.showFullScreenAd()
                // An available update starts the flexible flow.
                updates.setUpdateAvailable(2, AppUpdateType.FLEXIBLE)
                MainActivityListenerLambda(updates, activity, 0)(updates.appUpdateInfo.result)
                assertTrue(updates.isConfirmationDialogVisible)
            }
            compose.onNodeWithText("Home").assertExists()
        }
    }
}
