/*
 * Launches the player activity with the intent the app builds for a saved file, then checks what
 * it shows, its playback speed, its error dialog and the resuming of a stored position. Every
 * launch idles the main looper, so the activity's posted setup runs before it is inspected. Every
 * test but one plays the same 16-byte file in filesDir.
 */
package com.welrobex.app.videodownloader

import android.app.AlertDialog
import android.content.Context
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.welrobex.app.dydownloader.utils.Utils
import com.welrobex.app.videodownloader.room.FolderVideo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource
import java.io.File

@RunWith(RobolectricTestRunner::class)
class GSYPlayerActivityTest {
    private val app = ApplicationProvider.getApplicationContext<YYApplication>()
    private val file = File(app.filesDir, "clip.mp4").apply { writeBytes(ByteArray(16)) }

    /**
     * Only the path varies; the size 16 and the title Clip match the file and what the title view
     * should show.
     */
    private fun saved(path: String) =
        FolderVideo(0, 16, "160x120", 2, "", "Clip", "", "", path, "Unknown", 0, "", "", 1, 0, "")

    private fun play(video: FolderVideo): ActivityScenario<GSYPlayerActivity> =
        ActivityScenario.launch<GSYPlayerActivity>(Utils.createPlayInAppIntent(app, video)).also {
            shadowOf(Looper.getMainLooper()).idle()
        }

    /**
     * Finds the one view under this one whose text matches; single fails if none or several match,
     * so each call also asserts that the text shows exactly once.
     */
    private fun View.withText(text: String): View =
        ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.single()

    @Test
    fun aSavedFileOpensWithItsPathAndTitle() {
        // A file whose frames and size can't be read still plays.
        ShadowMediaMetadataRetriever.addException(DataSource.toDataSource(Uri.fromFile(file).toString()), RuntimeException("setDataSource failed"))
        play(saved(file.path)).use { scenario ->
            scenario.onActivity {
                // The player is given the file's URI string, not its plain path.
                assertEquals(Uri.fromFile(file).toString(), it.playPath)
                assertEquals("Clip", it.findViewById<TextView>(R.id.title).text.toString())
            }
        }
    }

    @Test
    fun theSpeedSheetsChoiceReachesThePlayer() {
        play(saved(file.path)).use { scenario ->
            scenario.onActivity {
                it.videoPlayer.getSpeedTextView().performClick()
                shadowOf(Looper.getMainLooper()).idle()
                val sheet = it.supportFragmentManager.fragments.filterIsInstance<SpeedSelectionBottomSheet>().single()
                sheet.requireView().withText("2.0").performClick()
                // The speed chosen in the sheet is applied to the player at once.
                assertEquals(2f, it.videoPlayer.speed)
            }
            // A sheet that the system recreates with the activity still sets the speed.
            scenario.recreate()
            scenario.onActivity {
                val sheet = it.supportFragmentManager.fragments.filterIsInstance<SpeedSelectionBottomSheet>().single()
                // After recreation, the sheet is found again in the fragment manager, and its 1.5
                // choice still reaches the new player.
                sheet.requireView().withText("1.5").performClick()
                assertEquals(1.5f, it.videoPlayer.speed)
            }
        }
    }

    @Test
    fun aMissingFileShowsTheErrorAndFinishes() {
        // gone.mp4 is never written, so the file is missing.
        play(saved(File(app.filesDir, "gone.mp4").path)).use { scenario ->
            scenario.onActivity {
                val dialog = ShadowDialog.getLatestDialog() as AlertDialog
                assertEquals(app.getString(R.string.file_unavailable), shadowOf(dialog).message)
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
                shadowOf(Looper.getMainLooper()).idle()
                // Confirming the dialog finishes the activity.
                assertTrue(it.isFinishing)
            }
        }
    }

    @Test
    fun aStoredPositionIsResumedAndOfferedToRestart() {
        // Positions are keyed by the file's URI string in the video_play_progress preferences.
        val key = Uri.fromFile(file).toString()
        val progress = app.getSharedPreferences("video_play_progress", Context.MODE_PRIVATE)
        // commit writes at once, so the 5000 ms position is stored before the player starts.
        progress.edit().putLong(key, 5000).commit()
        play(saved(file.path)).use { scenario ->
            scenario.onActivity {
                // The stored position is offered once, with a restart, and then cleared.
                assertEquals(0L, progress.getLong(key, -1))
                val content = it.findViewById<View>(android.R.id.content)
                // Both the prompt and the restart text must show exactly once.
                content.withText(app.getString(R.string.last_time_play_desc))
                content.withText(app.getString(R.string.restart))
            }
        }
    }
}
