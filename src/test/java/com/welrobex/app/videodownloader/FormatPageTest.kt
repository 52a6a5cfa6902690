/*
 * Exercises fetching a link end to end under Robolectric. A ClipServer per test serves the clip,
 * extra local HTTP servers serve pages that point at it, and the app is driven through its format,
 * playlist, error, browser and Download pages. Tests read outcomes from the downloading_videos
 * table directly through SQL, comparing each row's title and status. The waitUntil helper pumps
 * the main looper and Compose between polls, so background downloads and UI updates can advance.
 * The table is emptied before each test, and the server is closed after it.
 */
package com.welrobex.app.videodownloader

import android.media.MediaMetadataRetriever
import android.os.Looper
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.onAllNodesWithText
import com.sun.net.httpserver.HttpServer
import com.welrobex.app.videodownloader.model.DownloadViewModelAction
import com.welrobex.app.videodownloader.model.DownloadViewModelSheetState
import com.welrobex.app.videodownloader.utils.DownloadUtil.DownloadPreferences
import com.welrobex.app.videodownloader.utils.PreferenceUtil
import com.welrobex.app.videodownloader.utils.kv
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever

/** Fetching a link from the app's start: the format page, the playlist page, the error page and the Download tab. */
@RunWith(RobolectricTestRunner::class)
class FormatPageTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    /**
     * JUnit builds a new instance for each test, so each test gets its own server and clip.
     */
    private val server = ClipServer()

    @After
    fun tearDown() = server.close()

    /** The table outlives a test; each starts without downloads. */
    @Before
    fun clearDownloads() = database().execSQL("DELETE FROM downloading_videos")

    private fun database() = (RuntimeEnvironment.getApplication() as YYApplication).database.openHelper.writableDatabase

    /**
     * Polls for up to 60 seconds. Each round runs posted main-looper work and lets Compose settle
     * before checking, then sleeps 100 ms so download threads can advance. The assertion fails the
     * test once the deadline passes.
     */
    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            compose.waitForIdle()
            if (done()) return
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(100)
        }
    }

    /**
     * With substring set to true, text such as Downloading also matches inside a longer status
     * line.
     */
    private fun shown(text: String, substring: Boolean = false) = compose.onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty()

    /** The page's Download button, not the bottom bar's Download tab. */
    private fun downloadButton(): SemanticsNodeInteraction = compose.onNode(hasText("Download") and hasClickAction() and !isSelectable())

    /**
     * Returns rows as title and status pairs in insertion order; the tests expect status 3 once a
     * download completes and 2 once it is stopped.
     */
    private fun rows() = database().query("SELECT videoTitle, status FROM downloading_videos ORDER BY id").use { c ->
            generateSequence { if (c.moveToNext()) c.getString(0) to c.getInt(1) else null }.toList()
        }

    /** The clip served as name, as the app saves it (the extractor's folder), with its duration as a device reads it. */
    private fun saved(name: String) {
        YYApplication.checkSaveLocal(true)
        // Registers a 2000 ms duration for the path the saved file is expected at; for clipA that
        // is Generic/clipA[clipA][mp4].mp4 under the download folder.
        ShadowMediaMetadataRetriever.addMetadata("${YYApplication.videoDownloadDir}/Generic/$name[$name][mp4].mp4",
            MediaMetadataRetriever.METADATA_KEY_DURATION, "2000")
    }

    /**
     * Launches the app, posts the action to the activity's download view model, and returns the
     * scenario for use.
     */
    private fun fetch(action: DownloadViewModelAction) = launchApp().also { scenario ->
        scenario.onActivity { it.downloadViewModel.postAction(action) }
    }

    @Test
    fun fetchedClipShowsItsFormatsAndItsDownloadCompletes() {
        // Registered before the fetch, so the finished file reads as two seconds long.
        saved("clipFetched")
        fetch(DownloadViewModelAction.FetchFormats(server.url("clipFetched"), false, DownloadPreferences.createFromPreferences())).use {
            waitUntil { shown("Download video") }
            compose.onNodeWithText("clipFetched").assertExists()
            downloadButton().performClick()
            // The download is queued and finished as one row with status 3, and the format page
            // closes.
            waitUntil { rows() == listOf("clipFetched" to 3) }
            assertTrue(!shown("Download video"))
        }
    }

    @Test
    fun linkTypedInTheDownloadTabGoesThroughTheSettingsSheetToTheFormatPage() {
        launchApp().use {
            // The bottom bar's Download tab is the selectable node named Download.
            compose.onNode(hasText("Download") and isSelectable()).performClick()
            compose.onNode(hasSetTextAction()).performTextInput(server.url("clipTyped"))
            downloadButton().performClick()
            waitUntil { shown("Audio") }
            compose.onNodeWithText("Audio").performClick()
            // The settings sheet's Download button is the one beside Cancel.
            compose.onNode(hasText("Download") and hasClickAction() and hasAnySibling(hasText("Cancel"))).performClick()
            // The chosen type is stored before the formats are fetched.
            assertTrue(PreferenceUtil.getBoolean("extract_audio"))
            waitUntil { shown("Download video") }
            compose.onNodeWithText("clipTyped").assertExists()
            kv.encode("extract_audio", false)
        }
    }

    @Test
    fun pageSubtitleChosenOnTheFormatPageIsDownloadedWithIt() {
        // A second server serves an HTML page whose video points at the clip server and whose
        // subtitle track points at en.vtt, which is answered with a single WebVTT cue.
        val page = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { exchange ->
                val body = if (exchange.requestURI.path.endsWith(".vtt")) "WEBVTT\n\n00:00.000 --> 00:01.000\nhi\n"
                    else "<html><head><title>Sub</title></head><body><video src=\"${server.url("clipSub")}\"><track kind=\"subtitles\" srclang=\"en\" src=\"en.vtt\"></video></body></html>"
                // The length is the character count, which equals the byte count because the
                // bodies are ASCII.
                exchange.sendResponseHeaders(200, body.length.toLong())
                exchange.responseBody.use { it.write(body.toByteArray()) }
            }
            start()
        }
        try {
            fetch(DownloadViewModelAction.FetchFormats("http://127.0.0.1:${page.address.port}/sub.html", false, DownloadPreferences.createFromPreferences())).use {
                waitUntil { shown("Subtitles") }
                compose.onNodeWithText("Subtitles").performClick()
                compose.onNodeWithText("English").performClick()
                compose.onNodeWithText("OK").performClick()
                compose.onNodeWithText("Subtitles: en").assertExists()
                downloadButton().performClick()
                // The row takes the title Sub (1) from the page.
                waitUntil { rows() == listOf("Sub (1)" to 3) }
                // The chosen subtitle settings are stored as JSON text in the row's preference
                // column.
                val preference = database().query("SELECT preference FROM downloading_videos").use { it.moveToNext(); it.getString(0) }
                assertTrue(preference, "\"downloadSubtitle\":true" in preference && "\"subtitleLanguage\":\"en\"" in preference)
            }
        } finally {
            // Stopped in finally, so a failing test leaves no server bound.
            page.stop(0)
        }
    }

    @Test
    fun failingUrlShowsTheErrorAndRetryFetchesAgain() {
        // The missing URL answers 404, so the fetch ends on the error page.
        fetch(DownloadViewModelAction.FetchFormats(server.missingUrl, false, DownloadPreferences.createFromPreferences())).use { scenario ->
            lateinit var model: com.welrobex.app.videodownloader.model.DownloadViewModel
            scenario.onActivity { model = it.downloadViewModel }
            waitUntil { shown("Retry") }
            // Kept so the retry's error can be told apart from this one.
            val first = model.sheetStateFlow.value as DownloadViewModelSheetState.Error
            assertTrue(first.action is DownloadViewModelAction.FetchFormats)
            compose.onNodeWithText("Retry").performClick()
            // A second fetch ends in a new error.
            waitUntil { (model.sheetStateFlow.value as? DownloadViewModelSheetState.Error)?.let { it !== first } ?: false }
            assertTrue(shown("Retry"))
        }
    }

    @Test
    fun aPageLongPressedInTheBrowserDownloadsTheTwoChosenOfItsVideosAsAPlaylist() {
        // Only the first and third clips get durations, matching the two that are chosen below.
        listOf("clipA", "clipC").forEach(::saved)
        val page = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            // The page lists three videos from the clip server, and clipB is never downloaded.
            createContext("/list.html") { exchange ->
                val html = "<html><head><title>List</title></head><body><video src=\"${server.url("clipA")}\"></video>" +
                    "<video src=\"${server.url("clipB")}\"></video><video src=\"${server.url("clipC")}\"></video></body></html>"
                exchange.sendResponseHeaders(200, html.length.toLong())
                exchange.responseBody.use { it.write(html.toByteArray()) }
            }
            start()
        }
        try {
            launchApp().use {
                compose.onNodeWithText("Browser").performClick()
                compose.onNode(hasSetTextAction()).performTextReplacement("http://127.0.0.1:${page.address.port}/list.html")
                compose.onNode(hasSetTextAction()).performImeAction()
                // A long press on the browser's Download action fetches the page as a list.
                compose.onNodeWithContentDescription("Download").performTouchInput { longClick() }
                compose.onNode(hasText("Download") and hasClickAction() and hasAnySibling(hasText("Cancel"))).performClick()
                // List entries take the page title together with their number.
                waitUntil { shown("1. List (1)") }
                compose.onNodeWithText("3 items", substring = true).assertExists()
                compose.onNodeWithText("1. List (1)").performClick()
                compose.onNodeWithText("3. List (3)").performClick()
                compose.onNodeWithText("2 selected").assertExists()
                downloadButton().performClick()
                // Both chosen downloads must exist and have status 3.
                waitUntil { rows().size == 2 && rows().all { it.second == 3 } }
                // Each download takes its video's own title: the first and the third clip.
                assertEquals(listOf("clipA", "clipC"), rows().map { it.first }.sorted())
                // The finished playlist then appears on the Files screen's Playlists page with
                // both videos.
                compose.onNodeWithText("Files").performClick()
                compose.onNodeWithText("Playlists").performClick()
                waitUntil { shown("List") }
                compose.onNodeWithText("List").performClick()
                waitUntil { shown("clipA") && shown("clipC") }
            }
        } finally {
            page.stop(0)
        }
    }

    @Test
    fun aTapStopsARunningDownloadAndASecondTapResumesItToTheEnd() {
        saved("slowTapped")
        launchApp().use { scenario ->
            scenario.onActivity { it.downloadVideo(com.welrobex.app.videodownloader.room.DownloadingVideo(videoUrl = server.url("slowTapped"), videoTitle = "slowTapped", taskId = "slowTapped")) }
            compose.onNode(hasText("Download") and isSelectable()).performClick()
            // The file is being written once its destination is stored.
            waitUntil { shown("Downloading", true) && database().query("SELECT videoPath FROM downloading_videos").use { it.moveToNext() && it.getString(0).isNotEmpty() } }
            compose.onNodeWithText("slowTapped").performClick()
            // Waits until Stopped shows and no child process of this JVM still has slowTapped in
            // its command line, so nothing is writing when the row is checked.
            waitUntil { shown("Stopped", true) && ProcessHandle.current().descendants().noneMatch { "slowTapped" in it.info().commandLine().orElse("") } }
            // Status 2 marks the stopped row.
            assertEquals(listOf("slowTapped" to 2), rows())
            // Turning off trickle lets the resumed download run to the end quickly.
            server.trickle = false
            compose.onNodeWithText("slowTapped").performClick()
            waitUntil { rows() == listOf("slowTapped" to 3) }
            compose.onNodeWithText("Files").performClick()
            // The completed file then shows on the Files screen.
            waitUntil { shown("slowTapped") }
        }
    }

    @Test
    fun downloadTabListsADownloadWithItsStatusAndItsMenuDeletesIt() {
        launchApp().use { scenario ->
            scenario.onActivity { it.downloadVideo(com.welrobex.app.videodownloader.room.DownloadingVideo(videoUrl = server.url("slowListed"), videoTitle = "slowListed", taskId = "slowListed")) }
            compose.onNode(hasText("Download") and isSelectable()).performClick()
            waitUntil { shown("slowListed") && shown("Downloading", true) }
            compose.onNodeWithText("Downloading", substring = true).assertExists()
            compose.onNodeWithContentDescription("More").performClick()
            compose.onNodeWithText("Delete").performClick()
            waitUntil { !shown("slowListed") }
            // Deleting from the menu also removes the row.
            assertEquals(emptyList<Pair<String, Int>>(), rows())
        }
    }
}
