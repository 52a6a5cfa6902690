/*
 * Robolectric tests of how the main screen starts: the bottom bar's tab selection, the shortcut
 * lists filled from the config, and the download folders that YYApplication.checkSaveLocal picks.
 * Each test opens the app through launchApp and closes it with use, so no activity outlives a
 * test.
 */
package com.welrobex.app.videodownloader

import android.os.Environment
import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.welrobex.app.dydownloader.utils.Utils
import com.welrobex.app.videodownloader.screen.WebIconData
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun startsOnHomeAndTheBottomBarSwitchesTabs() {
        launchApp().use {
            compose.onNodeWithText("Home").assertIsSelected()
            compose.onNodeWithText("Files").performClick()
            compose.onNodeWithText("Files").assertIsSelected()
            compose.onNodeWithText("Home").assertIsNotSelected()
            compose.onNodeWithText("Browser").performClick()
            compose.onNodeWithText("Browser").assertIsSelected()
        }
    }

    @Test
    fun configAssetFillsTheShortcutsOnceAcrossRecreation() {
        launchApp().use { scenario ->
            val hot = Utils.hotIconsArray.map { (it as WebIconData).name }
            // Utils.hotIconsArray and Utils.otherIconsArray are shared state, so comparing them
            // again after recreate catches a second fill, which would grow the lists past these
            // four names and five entries.
            assertEquals(listOf("Dailymotion", "Vimeo", "TED", "SoundCloud"), hot)
            assertEquals(5, Utils.otherIconsArray.size)
            scenario.recreate()
            assertEquals(hot, Utils.hotIconsArray.map { (it as WebIconData).name })
            assertEquals(5, Utils.otherIconsArray.size)
        }
    }

    @Test
    fun checkSaveLocalChoosesPublicOrAppFolders() {
        launchApp().use {
            // true picks a VideoDownloader folder under the public Downloads directory, and false
            // picks the app's own Movies folder. Each call rewrites both the video and the audio
            // path, so the second call replaces everything the first one set.
            YYApplication.checkSaveLocal(true)
            val publicDir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "VideoDownloader")
            assertEquals(File(publicDir, "Video").absolutePath, YYApplication.videoDownloadDir)
            assertEquals(File(publicDir, "Audio").absolutePath, YYApplication.audioDownloadDir)
            YYApplication.checkSaveLocal(false)
            val movies = YYApplication.context.getExternalFilesDir(Environment.DIRECTORY_MOVIES)!!
            assertEquals(File(movies, "Video").absolutePath, YYApplication.videoDownloadDir)
            assertEquals(File(movies, "Audio").absolutePath, YYApplication.audioDownloadDir)
        }
    }
}
