/*
 * Drives the Files screen of the launched app under Robolectric. Saved downloads are seeded
 * straight into the folder database and the files directory, then the test taps through the
 * Compose tree and checks the database, the settings store, the files on disk and the intents the
 * app starts. Each test seeds with save before launchApp, so the list loads with the rows already
 * present. The @Before step resets the tables and list settings that persist across tests. Helpers
 * poll with five-second limits, so asynchronous list updates are awaited rather than asserted at
 * once.
 */
package com.welrobex.app.videodownloader

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Looper
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.getBoundsInRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.welrobex.app.dydownloader.utils.Utils
import com.welrobex.app.videodownloader.model.SaveToLocal
import com.welrobex.app.videodownloader.room.FolderPlaylist
import com.welrobex.app.videodownloader.room.FolderVideo
import com.welrobex.app.videodownloader.settings.YYSettingsPreferencesKeys
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FolderScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<YYApplication>()
    private val dao get() = app.folderRepository.dao

    // A saved file (videoType 1 video, 2 audio) with its row, as a finished download leaves them.
    private fun save(time: Long, title: String, size: Long, type: Int = 1, playlist: String = ""): FolderVideo {
        // The file holds size zero bytes, so its length on disk equals the row's size and a later
        // copy can be checked by its length.
        val file = File(app.filesDir, "$title.mp4").apply { writeBytes(ByteArray(size.toInt())) }
        fun row(id: Long) = FolderVideo(id, size, "640x360", 10, "", title, "someone", "https://example.test/$title", file.path, "Unknown", 0, playlist, "", type, time, "")
        // The row is built twice: first with id 0 for the insert, then with the id the insert
        // returns, so the result matches the stored row and getVideoById can find it.
        return row(runBlocking { dao.insert(row(0)) })
    }

    // The database and the settings store outlive each test's application: each test starts from
    // empty tables and the default list settings.
    @Before
    fun emptyTablesAndDefaultSettings() {
        // Room rejects clearAllTables on the main thread, which the test runs on, so a short-lived
        // thread does the work and join waits for it to finish.
        Thread { app.database.clearAllTables() }.apply { start() }.join()
        runBlocking {
            // Sorts by download time, newest first, as a list; tests that trace the list order
            // rely on these values.
            Utils.writePreference(YYSettingsPreferencesKeys.SORT_TYPE, "downloadTime")
            Utils.writePreference(YYSettingsPreferencesKeys.SORT_ASC, false)
            Utils.writePreference(YYSettingsPreferencesKeys.SHOW_GRID, false)
        }
    }

    private fun openFiles() {
        compose.onNodeWithText("Files").performClick()
        compose.waitForIdle()
    }

    /**
     * Counts matches instead of asserting a single node, so zero matches gives false instead of an
     * assertion error, and several matches still give true.
     */
    private fun shows(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    private fun waitFor(text: String) = compose.waitUntil(5000) { shows(text) }

    /**
     * Returns the top edge in root coordinates; a smaller value means higher on screen, which is
     * how the list order is compared.
     */
    private fun top(node: SemanticsNodeInteraction) = node.getBoundsInRoot().top

    @Test
    fun savedFilesListAndTheAudioChipShowsOnlyAudio() {
        save(1, "Clip", 10)
        // Times 1 and 2 set the download order, and type 2 marks Song as audio.
        save(2, "Song", 20, type = 2)
        launchApp().use {
            openFiles()
            waitFor("Clip")
            assertTrue(shows("Song"))
            compose.onNodeWithText("Audio").performClick()
            // The filter applies asynchronously, so the test waits for Clip to leave before
            // checking that Song remains.
            compose.waitUntil(5000) { !shows("Clip") }
            assertTrue(shows("Song"))
        }
    }

    @Test
    fun sortTypeOrderAndGridAreStoredAndReorderTheList() {
        save(1, "Small", 10)
        save(2, "Big", 30)
        launchApp().use {
            openFiles()
            waitFor("Big")
            compose.onNodeWithContentDescription("Sort").performClick()
            compose.onNodeWithText("Size").performClick()
            // Sorted by size and still descending, Big at 30 bytes sits above Small at 10.
            compose.waitUntil(5000) { top(compose.onNodeWithText("Big")) < top(compose.onNodeWithText("Small")) }
            compose.onNodeWithContentDescription("Sort order").performClick()
            // Toggling the order makes it ascending, so Small at 10 moves above Big.
            compose.waitUntil(5000) { top(compose.onNodeWithText("Small")) < top(compose.onNodeWithText("Big")) }
            compose.onNodeWithContentDescription("Grid").performClick()
            // The settings store is written in the background.
            compose.waitUntil(5000) {
                // Each read takes the first value its preference flow emits, and the wait ends
                // only when all three match what the taps chose.
                runBlocking {
                    Utils.readPreference(YYSettingsPreferencesKeys.SORT_TYPE, "").first() == "size" &&
                        Utils.readPreference(YYSettingsPreferencesKeys.SORT_ASC, false).first() &&
                        Utils.readPreference(YYSettingsPreferencesKeys.SHOW_GRID, false).first()
                }
            }
        }
    }

    @Test
    fun selectAllAndDeleteRemoveTheRowsAndFiles() {
        val videos = listOf(save(1, "Clip", 10), save(2, "Song", 20, type = 2))
        launchApp().use {
            openFiles()
            waitFor("Clip")
            compose.onNodeWithContentDescription("Select").performClick()
            // In select mode a tap selects, and a second tap unselects.
            compose.onNodeWithText("Clip").performClick()
            compose.onNodeWithText("1 selected").assertExists()
            compose.onNodeWithText("Clip").performClick()
            compose.onNodeWithText("0 selected").assertExists()
            // No activity was started, so taps in select mode only toggle the selection and never
            // open the player.
            assertEquals(null, shadowOf(app).nextStartedActivity)
            compose.onNodeWithText("Select all").performClick()
            compose.onNodeWithText("2 selected").assertExists()
            compose.onNodeWithContentDescription("Delete").performClick()
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            // Deletion runs only after the dialog's positive button is confirmed, and the list
            // updates once both rows are gone.
            compose.waitUntil(5000) { !shows("Clip") && !shows("Song") }
            for (video in videos) {
                assertFalse(File(video.videoPath).exists())
                assertNull(runBlocking { dao.getVideoById(video.id) })
            }
        }
    }

    @Test
    fun aTapPlaysTheFileInThePlayer() {
        val video = save(1, "Clip", 10)
        launchApp().use {
            openFiles()
            waitFor("Clip")
            compose.onNodeWithText("Clip").performClick()
            // Outside select mode, a tap starts GSYPlayerActivity with the file's path in the path
            // extra.
            val intent = shadowOf(app).nextStartedActivity
            assertEquals(GSYPlayerActivity::class.java.name, intent.component!!.className)
            assertEquals(video.videoPath, intent.getStringExtra("path"))
        }
    }

    @Test
    fun shareFromTheItemMenuOffersTheFileThroughTheFileProvider() {
        save(1, "Clip", 10)
        launchApp().use {
            openFiles()
            waitFor("Clip")
            compose.onNodeWithContentDescription("More").performClick()
            compose.onNodeWithText("Share").performClick()
            val chooser = shadowOf(app).nextStartedActivity
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
            assertEquals(Intent.ACTION_SEND, send.action)
            // Clip.mp4 sits directly in filesDir, so its content URI is expected under the
            // provider's files root with the same name.
            val uri = Uri.parse("content://com.welrobex.app.videodownloader.fileprovider/files/Clip.mp4")
            assertEquals(uri, send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java))
            // Starting the chooser grants the reading of the send intent's stream.
            assertTrue(send.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        }
    }

    @Test
    fun saveToPhoneCopiesUnderDownloadsWithACounterWhenTheNameIsTaken() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        save(1, "Clip", 10)
        // The video's save folder under the public Downloads directory is made ahead of time, so a
        // file there can block the plain name.
        val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "VideoDownloader/Video/Unknown")
        // A file already named Clip.mp4 forces the copy to take a counter in its name.
        File(dir.apply { mkdirs() }, "Clip.mp4").writeText("taken")
        launchApp().use {
            openFiles()
            waitFor("Clip")
            compose.onNodeWithContentDescription("More").performClick()
            compose.onNodeWithText("Save to phone").performClick()
            compose.waitForIdle()
            // Runs the work posted to the main looper, so what the save posts back finishes before
            // the file is checked.
            shadowOf(Looper.getMainLooper()).idle()
            // The copy has the 10 bytes of the saved file, and the earlier file keeps its text.
            assertEquals(10L, File(dir, "Clip(1).mp4").length())
            assertEquals("taken", File(dir, "Clip.mp4").readText())
            // The select bar saves the selection the same way.
            compose.onNodeWithContentDescription("Select").performClick()
            compose.onNodeWithText("Select all").performClick()
            compose.onNodeWithContentDescription("Save to phone").performClick()
            // Clip.mp4 and Clip(1).mp4 are now taken, so this copy becomes Clip(2).mp4; the looper
            // is idled on each poll so posted work keeps running.
            compose.waitUntil(5000) { shadowOf(Looper.getMainLooper()).idle(); File(dir, "Clip(2).mp4").length() == 10L }
        }
    }

    @Test
    fun savingAPlaylistToThePhoneCopiesEachFileAndEndsItsProgress() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Inserts the playlist row pl1, which both saved files name in their playlist field.
        runBlocking { dao.insert(FolderPlaylist("pl1", "Road trip", "", "https://example.test/list", "Unknown", 2, "chan", "up", 1)) }
        save(1, "First stop", 10, playlist = "pl1")
        save(2, "Second stop", 20, type = 2, playlist = "pl1")
        launchApp().use { scenario ->
            openFiles()
            compose.onNodeWithText("Playlists").performClick()
            waitFor("Road trip")
            compose.onNodeWithContentDescription("More").performClick()
            compose.onNodeWithText("Save to phone").performClick()
            val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "VideoDownloader/Playlist/Unknown")
            // Each file keeps its title as its name under the Playlist folder, with its seeded
            // size.
            compose.waitUntil(5000) { File(dir, "First stop.mp4").length() == 10L && File(dir, "Second stop.mp4").length() == 20L }
            // After both copies, the view model's saveToLocal state equals SaveToLocal(false, 2,
            // 2).
            scenario.onActivity { assertEquals(SaveToLocal(false, 2, 2), it.folderViewModel.saveToLocal.value) }
        }
    }

    @Test
    fun aPlaylistTapOpensItsPageWithItsVideos() {
        runBlocking { dao.insert(FolderPlaylist("pl1", "Road trip", "", "https://example.test/list", "Unknown", 2, "chan", "up", 1)) }
        save(1, "First stop", 10, playlist = "pl1")
        save(2, "Second stop", 20, type = 2, playlist = "pl1")
        launchApp().use {
            openFiles()
            compose.onNodeWithText("Playlists").performClick()
            waitFor("Road trip")
            assertTrue(!shows("First stop"))
            compose.onNodeWithText("Road trip").performClick()
            waitFor("First stop")
            assertTrue(shows("Second stop"))
            compose.onNodeWithText("Audio1").performClick()
            // Tapping the Audio1 chip hides First stop, whose type is 1.
            compose.waitUntil(5000) { !shows("First stop") }
        }
    }
}
