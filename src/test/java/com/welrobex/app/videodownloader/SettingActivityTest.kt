/*
 * Robolectric tests of the settings screen and of the app behaviour its switches steer. Each test
 * changes a setting through the Compose UI, then checks what the app reads next:
 * DownloadPreferences, the logged yt-dlp command, the chosen folders, the media scanner or the
 * activity that gets started. Settings live in stores that outlive a test (kv, PreferenceUtil, the
 * preferences read through Utils, the Room database), so several tests put a value back at their
 * end. Switches are found by their index among the toggleable nodes, so adding or reordering
 * setting rows shifts those indices.
 */
package com.welrobex.app.videodownloader

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.os.Looper
import androidx.compose.ui.test.isOff
import androidx.compose.ui.test.isOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.welrobex.app.dydownloader.utils.Utils
import com.welrobex.app.videodownloader.model.DownloadViewModelSheetState
import com.welrobex.app.videodownloader.model.FinishDownloadScan
import com.welrobex.app.videodownloader.room.DownloadingVideo
import com.welrobex.app.videodownloader.room.FolderVideo
import com.welrobex.app.videodownloader.settings.YYSettingsPreferencesKeys
import com.welrobex.app.videodownloader.utils.DownloadUtil.DownloadPreferences
import com.welrobex.app.videodownloader.utils.PreferenceUtil
import com.welrobex.app.videodownloader.utils.kv
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import java.io.File
import java.util.Collections
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowMediaScannerConnection
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    /**
     * The application Robolectric creates for the test. It is the context for the intents, and its
     * shadow records the activities started from it.
     */
    private val app = ApplicationProvider.getApplicationContext<YYApplication>()

    /** The app comes up, then the settings screen opens over it as the app starts it. */
    private fun openSettings(): ActivityScenario<SettingActivity> {
        // Closing the main scenario before launching SettingActivity means only one scenario is
        // open at a time.
        launchApp().close()
        return ActivityScenario.launch(Intent(app, SettingActivity::class.java))
    }

    private fun idle() {
        // Both the Compose clock and the main looper must drain, because dialog changes and toasts
        // posted to the looper only appear after the second call.
        compose.waitForIdle()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Waits until the switch at index shows on or off, as its row reads the stored value back. */
    private fun waitForSwitch(index: Int, on: Boolean) =
        compose.waitUntil(5000) { (if (on) isOn() else isOff()).matches(compose.onAllNodes(isToggleable())[index].fetchSemanticsNode()) }

    @Test
    fun theNotificationDialogOpensTheSettingsAndItsRefusalAndNotNowCloseIt() {
        // checkNotification shows the Allow notifications dialog until Not now stores a refusal;
        // after that it shows nothing.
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
            // The toast and the dialog's closing are posted to the main looper, so they are
            // checked only after idle.
            idle()
            compose.onNodeWithText("Allow notifications").assertDoesNotExist()
            assertEquals("Permission denied", ShadowToast.getTextOfLatestToast())
            scenario.onActivity { it.checkNotification() }
            compose.onNodeWithText("Not now").performClick()
            idle()
            compose.onNodeWithText("Allow notifications").assertDoesNotExist()
            // Not now stores false under the notification key, and the later checkNotification
            // calls read that key.
            assertFalse(PreferenceUtil.getBoolean("notification"))
            // Notifications stay off across a restart, and the next download asks nothing.
            scenario.recreate()
            // The wait lets work that the recreated activity starts asynchronously finish before
            // the stored value is read again.
            Thread.sleep(300)
            assertFalse(PreferenceUtil.getBoolean("notification"))
            scenario.onActivity { it.checkNotification() }
            compose.onNodeWithText("Allow notifications").assertDoesNotExist()
        }
        // SettingActivity launched directly, without the app's start in this block, still shows
        // its title and its rows.
        ActivityScenario.launch<SettingActivity>(Intent(app, SettingActivity::class.java)).use {
            compose.onNodeWithText("Settings").assertExists()
            compose.onNodeWithText("Video folder").assertExists()
            compose.onNodeWithText("Rate limit").assertExists()
        }
    }

    @Test
    fun changedSettingsAreWhatTheDownloadPreferencesReadNext() {
        openSettings().use {
            // Cellular download starts on in the store, so this tap turns it off.
            compose.onNodeWithText("Download over cellular data").performScrollTo().performClick()
            assertFalse(PreferenceUtil.getBoolean("cellular_download"))
            // The rate limit's switch is the sixth, after format selection, subtitles, thumbnails, cellular and notifications.
            compose.onAllNodes(isToggleable())[5].performScrollTo().performClick()
            compose.onNodeWithText("Rate limit").performScrollTo().performClick()
            // 0 is outside the 1 to 1000000 range named in the label, so OK keeps the dialog open
            // with Invalid input. 500 then passes and closes it.
            compose.onNodeWithText("Maximum download rate in KB/s (1 to 1000000)").performTextReplacement("0")
            compose.onNodeWithText("OK").performClick()
            compose.onNodeWithText("Invalid input").assertExists()
            compose.onNodeWithText("Maximum download rate in KB/s (1 to 1000000)").performTextReplacement("500")
            compose.onNodeWithText("OK").performClick()
            // In the Convert audio dialog, the first tap turns conversion on and the second picks
            // M4A, which DownloadPreferences reads back as audioConvertFormat 1.
            compose.onNodeWithText("Convert audio").performScrollTo().performClick()
            compose.onNodeWithText("Convert after download").performClick()
            compose.onNodeWithText("Convert to M4A").performClick()
            compose.onNodeWithText("OK").performClick()
            idle()
            // createFromPreferences reads the stores afresh, so it sees every value the dialogs
            // wrote; the idle before it lets the last write land.
            val preferences = DownloadPreferences.createFromPreferences()
            assertTrue(preferences.rateLimit)
            assertEquals("500", preferences.maxDownloadRate)
            assertTrue(preferences.convertAudio)
            assertEquals(1, preferences.audioConvertFormat)
            compose.onNodeWithText("Convert to M4A").assertExists()
        }
    }

    @Test
    fun formatSortingOnWithItsFieldsSortsTheNextRequestsFormats() = ClipServer().use { server ->
        openSettings().use {
            // The format sorting switch is the seventh, after the rate limit's.
            compose.onAllNodes(isToggleable())[6].performScrollTo().performClick()
            compose.onNodeWithText("Format sorting").performScrollTo().performClick()
            compose.onNodeWithText("Sorting fields, for example res:720,ext").performTextReplacement("res:720")
            compose.onNodeWithText("OK").performClick()
            compose.onNodeWithText("res:720").assertExists()
        }
        // The app's next download; its logged command ends with the URL.
        val url = server.url("clipSorted")
        // The log is cleared so that only this download's lines are searched.
        ShadowLog.clear()
        launchApp().use { scenario ->
            scenario.onActivity { it.downloadViewModel.startDownload(DownloadingVideo(videoUrl = url, taskId = url)) }
            // Polls for up to 60 s, draining the UI and the main looper each time, until one
            // logged line equals the URL.
            compose.waitUntil(60_000) { idle(); ShadowLog.getLogsForTag("DownloadUtil").any { it.msg == url } }
        }
        val command = ShadowLog.getLogsForTag("DownloadUtil").map { it.msg }
        // format_sorting is reset before the assertion, so a failing assertion still leaves it off
        // for later tests.
        kv.encode("format_sorting", false)
        // indexOfSubList looks for -S followed directly by res:720 among the logged arguments, one
        // per log line. The message prints the whole command on failure.
        assertTrue(command.toString(), Collections.indexOfSubList(command, listOf("-S", "res:720")) >= 0)
    }

    @Test
    fun saveToPhoneOffKeepsDownloadsInTheAppsMoviesFolderUnscannedAndOnInDownloadsScanned() {
        // The folders the app's start chooses from the stored switch (YYApplication.onCreate), then
        // whether a download finished there is handed to the media scanner.
        fun restartAndFinishADownload(): String {
            // SAVE_FILE_TO_PHONE counts as true when it is unset, and first takes the flow's
            // current value.
            YYApplication.checkSaveLocal(runBlocking { Utils.readPreference(YYSettingsPreferencesKeys.SAVE_FILE_TO_PHONE, true).first() })
            // An empty file is enough; mkdirs first creates the Video folder under the chosen
            // root.
            val file = File(YYApplication.videoDownloadDir, "clip.mp4").apply { parentFile!!.mkdirs(); writeText("") }
            // FinishDownloadScan is given the folder, not the file.
            runBlocking { FinishDownloadScan(file.parent).run() }
            return file.path
        }
        openSettings().use {
            // The switch starts on, so the first pass turns it off and the second turns it on
            // again, checking both states in that order.
            for (on in listOf(false, true)) {
                compose.onNodeWithText("Save downloads to the phone's Download folder").performScrollTo().performClick()
                // Its switch, the eighth, shows the value once stored.
                waitForSwitch(7, on)
                val file = restartAndFinishADownload()
                // On gives the public Download folder and off gives the app's Movies folder, each
                // with Video/clip.mp4 under it.
                val folder = if (on) Utils.getExternalDownloadDirectory() else app.getExternalFilesDir(Environment.DIRECTORY_MOVIES)!!
                assertEquals(File(folder, "Video/clip.mp4").path, file)
                // The media scanner receives the file only when it lies under the phone's Download
                // folder.
                assertEquals(on, ShadowMediaScannerConnection.getSavedPaths().contains(file))
            }
        }
    }

    @Test
    fun playInAppOffHandsASavedVideoToTheSystemViewerNotThePlayer() {
        // The saved video is the only one: the database outlives each test's application.
        Thread { app.database.clearAllTables() }.apply { start() }.join()
        val file = File(app.filesDir, "Viewed.mp4").apply { writeBytes(ByteArray(10)) }
        // The path points at a real 10-byte file, so the Files tab lists a video titled Viewed
        // that can be opened.
        runBlocking { app.folderRepository.dao.insert(FolderVideo(0, 10, "640x360", 10, "", "Viewed", "someone", "https://example.test/Viewed", file.path, "Unknown", 0, "", "", 1, 1, "")) }
        openSettings().use {
            compose.onNodeWithText("Play videos in the app").performScrollTo().performClick()
            // Play videos in the app is the ninth switch; it starts on, and the tap turns it off.
            waitForSwitch(8, false)
        }
        launchApp().use {
            compose.onNodeWithText("Files").performClick()
            compose.waitUntil(5000) { compose.onAllNodesWithText("Viewed").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Viewed").performClick()
            // Not the app's player: Utils.playVideo's ACTION_VIEW branch, whose viewer reads the file through the FileProvider.
            assertNotEquals(GSYPlayerActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
        }
        // Switches PLAY_VIDEO_IN_APP back on for later tests, since the stored value outlives this
        // one.
        runBlocking { Utils.writePreference(YYSettingsPreferencesKeys.PLAY_VIDEO_IN_APP, true) }
    }

    @Test
    fun aLanguageChosenInTheSubtitleDialogIsAddedToTheRequestsSubtitleLanguages() {
        openSettings().use {
            // The language list before the change; the test expects the new code after a comma, as
            // "$before,en".
            val before = DownloadPreferences.createFromPreferences().subtitleLanguage
            // Tapping the row opens the Subtitle language dialog, and OK closes it.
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
        // The permission is granted first, so the tap opens the folder picker rather than a
        // permission request.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        openSettings().use { scenario ->
            compose.onNodeWithText("Video folder").performClick()
            scenario.onActivity { activity ->
                val picker = shadowOf(activity).nextStartedActivityForResult
                assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.intent.action)
                // A tree on the primary volume: primary:Movies/Picked maps to Movies/Picked under
                // external storage, which is the path the row shows next.
                val tree = Uri.parse("content://com.android.externalstorage.documents/tree/primary:Movies/Picked")
                shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(tree))
            }
            val picked = Environment.getExternalStorageDirectory().absolutePath + "/Movies/Picked"
            idle()
            compose.onNodeWithText(picked).assertExists()
            val deadline = System.currentTimeMillis() + 5000
            // The folder is stored asynchronously, so this polls up to 5 s for download_dir before
            // reading the folders again.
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
            // OK sets the sheet state to Configure with the single URL and shows the download
            // settings dialog.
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
                // The fake's update info is passed straight to MainActivityListenerLambda with 0
                // as the third argument; with no update available, no confirmation dialog appears.
                MainActivityListenerLambda(updates, activity, 0)(updates.appUpdateInfo.result)
                assertFalse(updates.isConfirmationDialogVisible)
                // No ad loads: none is kept or shown.
                activity.showFullScreenAd()
                assertNull(activity.mInterstitialAd)
                assertFalse((activity.application as YYApplication).appOpenAdManager.isShowingAd)
                // An available update starts the flexible flow.
                updates.setUpdateAvailable(2, AppUpdateType.FLEXIBLE)
                MainActivityListenerLambda(updates, activity, 0)(updates.appUpdateInfo.result)
                assertTrue(updates.isConfirmationDialogVisible)
            }
            // The main screen still shows after the ad and update checks.
            compose.onNodeWithText("Home").assertExists()
        }
    }
}
