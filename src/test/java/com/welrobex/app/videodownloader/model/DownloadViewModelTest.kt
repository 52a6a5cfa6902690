/*
 * Robolectric tests of downloads run through MainActivity's DownloadViewModel against clips from a
 * local ClipServer. Each test empties downloading_videos, launches the app, takes its view model
 * and selects the public folders. The test then polls the table's status column until the download
 * ends. As the assertions read it, status 0 is waiting, 1 is started, 2 is stopped, 3 is done and
 * -1 is failed.
 */
package com.welrobex.app.videodownloader.model

import android.media.MediaMetadataRetriever
import android.os.Looper
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import com.welrobex.app.videodownloader.ClipServer
import com.welrobex.app.videodownloader.MainActivity
import com.welrobex.app.videodownloader.YYApplication
import com.welrobex.app.videodownloader.launchApp
import com.welrobex.app.videodownloader.room.DownloadingVideo
import com.welrobex.app.videodownloader.utils.DatabaseUtil
import com.welrobex.app.videodownloader.utils.DownloadUtil
import com.welrobex.app.videodownloader.utils.DownloadUtil.DownloadPreferences
import com.welrobex.app.videodownloader.utils.VideoClip
import com.welrobex.app.videodownloader.utils.kv
import java.io.File
import java.util.Collections
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowMediaScannerConnection

/** Downloads of the served clip through the app's DownloadViewModel, as the app queues them. */
@RunWith(RobolectricTestRunner::class)
class DownloadViewModelTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    /**
     * The app Robolectric created, whose database and repositories the helpers use.
     */
    private val app = RuntimeEnvironment.getApplication() as YYApplication
    private val server = ClipServer()
    private lateinit var scenario: ActivityScenario<MainActivity>
    private lateinit var model: DownloadViewModel

    /** The table outlives a test; each starts the app without downloads. */
    @Before
    fun launch() {
        // Raw SQL clears only this table, so records of finished downloads in other tables stay.
        app.database.openHelper.writableDatabase.execSQL("DELETE FROM downloading_videos")
        scenario = launchApp()
        scenario.onActivity { model = it.downloadViewModel }
        // true puts video and audio in the public folders, which are the paths that fileOf and the
        // audio metadata below build on.
        YYApplication.checkSaveLocal(true)
    }

    @After
    fun tearDown() {
        scenario.close()
        server.close()
    }

    /** Where a video download of the clip served as name ends (the extractor's folder), with the file's duration as a device reads it. */
    private fun fileOf(name: String) = "${YYApplication.videoDownloadDir}/Generic/$name[$name][mp4].mp4"
        .also { ShadowMediaMetadataRetriever.addMetadata(it, MediaMetadataRetriever.METADATA_KEY_DURATION, "2000") }

    /** The clip's info as a stored download record, the way the format page queues it. */
    private fun queue(name: String, preferences: DownloadPreferences = DownloadPreferences.createFromPreferences()) =
        DownloadUtil.fetchVideoInfoFromUrl(server.url(name)).getOrThrow().toDownloadingVideo(0, "", 1, preferences)
            .also { fileOf(name); runBlocking { app.downloadRepository.insert(it) } }

    /**
     * Reads one column of the row with the record's id straight from SQLite, so it sees what the
     * download job last wrote rather than the object in memory.
     */
    private fun column(video: DownloadingVideo, name: String) =
        app.database.openHelper.readableDatabase.query("SELECT $name FROM downloading_videos WHERE id = ?", arrayOf(video.id))
            .use { it.moveToFirst(); it.getString(0) }

    private fun status(video: DownloadingVideo) = column(video, "status").toInt()

    /**
     * Drains the main looper before every check so that posted work runs, then checks every 100 ms
     * and fails with timed out after 60 s.
     */
    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(100)
        }
    }

    @Test
    fun downloadEndsAsASavedAndScannedVideo() {
        val video = queue("clipOne")
        model.startDownload(video)
        // The download outlives the app's screen, and so do its saved status and path.
        scenario.close()
        waitUntil { status(video) == 3 }
        val file = fileOf("clipOne")
        // The scan is not tied to status 3 by anything here, so it is awaited separately.
        waitUntil { ShadowMediaScannerConnection.getSavedPaths().contains(file) }
        // The finished download gets a folder record, keyed by its path, that carries the clip's
        // title.
        assertEquals("clipOne", runBlocking { DatabaseUtil.folderDao.find(file) }?.videoTitle)
        assertTrue(File(file).isFile)
    }

    @Test
    fun failingUrlEndsWithStatusMinusOne() {
        // Built straight from the URL, since no info can be fetched from the missing URL.
        val video = DownloadingVideo(videoUrl = server.missingUrl, taskId = server.missingUrl)
        runBlocking { app.downloadRepository.insert(video) }
        model.startDownload(video)
        waitUntil { status(video) == -1 }
    }

    @Test
    fun sixthDownloadWaitsForAFreeSlot() {
        val videos = (1..6).map { queue("clipQueued$it") }
        videos.forEach { model.startDownload(it) }
        // startDownload updates the passed objects at once: the first five get 1 and the sixth
        // gets 0, so at most five run together.
        assertEquals(listOf(1, 1, 1, 1, 1, 0), videos.map { it.status })
        waitUntil { videos.all { status(it) == 3 } }
    }

    @Test
    fun stopAllStopsARunningDownloadAndStartAllOverCellularStartsItAgain() {
        val video = queue("slowStopped")
        model.startDownload(video)
        // The destination is stored once yt-dlp writes the file.
        waitUntil { column(video, "videoPath").isNotEmpty() }
        // The Download tab is matched as a selectable node, which tells it apart from other texts
        // reading Download.
        compose.onNode(hasText("Download") and isSelectable()).performClick()
        compose.onNodeWithText("Stop all").performClick()
        waitUntil { status(video) == 2 }
        // The wait and the idle check that nothing from the stopped job overwrites status 2
        // afterwards.
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, status(video))
        compose.onNodeWithText("Start all").performClick()
        // This choice also stores cellular_download as true, which the test resets at its end.
        compose.onNodeWithText("Start all over cellular").performClick()
        waitUntil { status(video) == 1 }
        assertTrue(kv.decodeBool("cellular_download"))
        kv.encode("cellular_download", false)
    }

    @Test
    fun preferencesChooseTheRequestOptions() {
        kv.encode("extract_audio", true)
        kv.encode("rate_limit", true)
        kv.encode("max_rate", "500")
        // The format id, a 0 to 1 s clip, audio extraction and the 500 limit each add options: -f
        // mp4, --download-sections *0-1, -x and -r 500K.
        val clipped = DownloadPreferences.createFromPreferences().copy(formatIdString = "mp4", videoClips = listOf(VideoClip(0, 1)))
        // The clip's audio section ends as this file.
        ShadowMediaMetadataRetriever.addMetadata("${YYApplication.audioDownloadDir}/clipOptions [0-1].m4a", MediaMetadataRetriever.METADATA_KEY_DURATION, "1000")
        val options = command(queue("clipOptions", clipped))
        for (option in listOf(listOf("-x"), listOf("-f", "mp4"), listOf("--download-sections", "*0-1"), listOf("-r", "500K"))) {
            assertTrue("$option in $options", Collections.indexOfSubList(options, option) >= 0)
        }
        kv.encode("extract_audio", false)
        // rate_limit stays on here, yet the assertion below expects a max of 2000000 to leave -r
        // out of the command.
        kv.encode("max_rate", "2000000")
        val plain = command(queue("clipPlain"))
        assertFalse(plain.contains("-r") || plain.contains("-x"))
        kv.encode("rate_limit", false)
    }

    /** The yt-dlp arguments startDownloadJob logged for this download, once it has ended. */
    private fun command(video: DownloadingVideo): List<String> {
        // The log is cleared so the returned list holds only this download's lines.
        ShadowLog.clear()
        model.startDownload(video)
        // Either end status stops the wait, so a failed download still returns its command.
        waitUntil { status(video) == 3 || status(video) == -1 }
        return ShadowLog.getLogsForTag("DownloadUtil").map { it.msg }
    }
}
