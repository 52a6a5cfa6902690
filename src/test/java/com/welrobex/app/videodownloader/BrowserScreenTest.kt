/*
 * Drives the browser screen from end to end under Robolectric. Each test starts the app with
 * launchApp, opens the Browser tab and acts through Compose semantics nodes. It then checks the
 * shadow WebView, UrlRecordsUtil's stored records, the latest toast, started intents or the
 * download sheet state. Robolectric's WebView never loads pages, so the helpers fire the
 * WebViewClient and WebChromeClient callbacks by hand to stand for page events.
 */
package com.welrobex.app.videodownloader

import android.content.Intent
import android.webkit.WebView
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextReplacement
import com.welrobex.app.dydownloader.utils.Utils
import com.welrobex.app.videodownloader.model.DownloadViewModelSheetState
import com.welrobex.app.videodownloader.utils.UrlRecordsUtil
import com.welrobex.app.videodownloader.utils.UrlRecordsUtil.RecordType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BrowserScreenTest {
    /**
     * An empty compose rule creates no activity of its own; it attaches to the one launchApp
     * starts.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Loopback port 8, an http address that is never fetched. The download test expects it to be
     * accepted, unlike about:blank.
     */
    private val page = "http://127.0.0.1:8/page"

    private fun openBrowser(): WebView {
        // Tapping the Browser tab is what leads the application object to hold a WebView; the !!
        // fails the test if none was set.
        compose.onNodeWithText("Browser").performClick()
        compose.waitForIdle()
        return Utils.application!!.webView!!
    }

    // Types the address, submits it, and lets the page finish as a real WebView would.
    private fun visit(webView: WebView, url: String) {
        // performTextReplacement replaces the whole field, and the IME action submits it as the
        // keyboard's Go key would.
        compose.onNode(hasSetTextAction()).performTextReplacement(url)
        compose.onNode(hasSetTextAction()).performImeAction()
        compose.waitForIdle()
        // The shadow never finishes a load by itself, so the finish callback and the history entry
        // are pushed here. That gives the screen a finished page and gives back and forward
        // entries to move between.
        shadowOf(webView).webViewClient.onPageFinished(webView, url)
        shadowOf(webView).pushEntryToHistory(url)
        compose.waitForIdle()
    }

    // The address bar's trailing icon out of input mode: stop while a page loads, refresh otherwise.
    private fun barIcon() = compose.onNode(hasContentDescription("") and hasClickAction())

    private fun menu(item: String) {
        // The overflow menu has to be opened before its items exist as nodes to tap.
        compose.onNodeWithContentDescription("web_menu").performClick()
        compose.onNodeWithText(item).performClick()
        compose.waitForIdle()
    }

    @Test
    fun aTypedAddressLoadsAndShowsInHistory() {
        launchApp().use {
            val webView = openBrowser()
            visit(webView, page)
            assertEquals(page, shadowOf(webView).lastLoadedUrl)
            // One submitted address shows up in both the RECENT and the HISTORY records.
            assertEquals(page, UrlRecordsUtil.getRecords(RecordType.RECENT).first().url)
            menu("History")
            assertEquals(page, UrlRecordsUtil.getRecords(RecordType.HISTORY).first().url)
            // hasText(page) alone would also match the address field, which shows the same URL;
            // excluding set-text nodes leaves only the history row.
            compose.onNode(hasText(page) and !hasSetTextAction()).assertExists()
            compose.onNodeWithText("History").assertExists()
            // Delete removes the record.
            compose.onNodeWithContentDescription("Delete").performClick()
            compose.waitForIdle()
            assertTrue(UrlRecordsUtil.getRecords(RecordType.HISTORY).isEmpty())
        }
    }

    @Test
    fun aFavouriteIsAddedRenamedAndDeleted() {
        launchApp().use {
            val webView = openBrowser()
            visit(webView, page)
            menu("Add to favorites")
            // Saves the dialog unedited, so the favourite keeps the current page's URL.
            compose.onNodeWithText("Save").performClick()
            compose.waitForIdle()
            assertEquals(listOf(page), UrlRecordsUtil.getRecords(RecordType.FAVORITE).map { it.url })
            menu("Favorites")
            compose.onNodeWithText("Favorites").assertExists()
            compose.onNodeWithContentDescription("Rename favorite").performClick()
            // The address bar also accepts text, so the last set-text node is taken as the rename
            // field.
            compose.onAllNodes(hasSetTextAction()).let { fields ->
                fields[fields.fetchSemanticsNodes().size - 1].performTextReplacement("My page")
            }
            compose.onNodeWithText("Save").performClick()
            compose.waitForIdle()
            // single() also fails unless renaming left exactly one favourite.
            assertEquals("My page", UrlRecordsUtil.getRecords(RecordType.FAVORITE).single().title)
            compose.onNodeWithText("My page").assertExists()
            compose.onNodeWithContentDescription("Delete").performClick()
            compose.waitForIdle()
            assertTrue(UrlRecordsUtil.getRecords(RecordType.FAVORITE).isEmpty())
        }
    }

    @Test
    fun shareFromTheWebMenuOffersThePageAddressInAChooser() {
        launchApp().use { scenario ->
            val webView = openBrowser()
            visit(webView, page)
            menu("Share")
            scenario.onActivity {
                // nextStartedActivity takes the intent that Share started. The chooser carries the
                // real send intent in EXTRA_INTENT.
                val chooser = shadowOf(it).nextStartedActivity
                assertEquals(Intent.ACTION_CHOOSER, chooser.action)
                val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
                assertEquals(Intent.ACTION_SEND, send.action)
                assertEquals("text/plain", send.type)
                assertEquals(page, send.getStringExtra(Intent.EXTRA_TEXT))
            }
        }
    }

    @Test
    fun theDownloadButtonTipsOnAnUnsupportedPageAndOffersASupportedOne() {
        launchApp().use { scenario ->
            openBrowser()
            // Sets the address directly on the view model, without going through the WebView, so
            // only the URL decides what the Download button does.
            scenario.onActivity { it.browserViewModel.updateUrl("about:blank") }
            compose.onNodeWithContentDescription("Download").performClick()
            compose.waitForIdle()
            // about:blank gets the toast. The http page then opens the Configure sheet for exactly
            // that one URL, compared with equals.
            assertEquals("Downloads are not supported on this page", ShadowToast.getTextOfLatestToast())
            scenario.onActivity { it.browserViewModel.updateUrl(page) }
            compose.onNodeWithContentDescription("Download").performClick()
            compose.waitForIdle()
            scenario.onActivity {
                assertEquals(DownloadViewModelSheetState.Configure(listOf(page)), it.downloadViewModel.sheetStateFlow.value)
            }
        }
    }

    @Test
    fun aMatchingPageGetsTheCommonAndSiteScriptsAndOthersNone() {
        launchApp().use {
            val webView = openBrowser()
            val client = shadowOf(webView).webViewClient
            // Calls the client the way a navigation would. The client injects scripts by loading a
            // javascript: URL, which the shadow records as lastLoadedUrl.
            client.doUpdateVisitedHistory(webView, "http://127.0.0.1:8/watch?v=1", false)
            val js = shadowOf(webView).lastLoadedUrl
            assertTrue(js.startsWith("javascript:"))
            // The scripts must already be unpacked at app start; they are read straight from that
            // folder.
            val dir = java.io.File(com.welrobex.app.videodownloader.utils.WebviewJsUtils.getScriptUnZipPath(), "android_scripts")
            // Only the first 40 characters of each script are checked, which is enough to show
            // that both files went into the injected code.
            assertTrue(js.contains(java.io.File(dir, "common.js").readText().take(40)))
            assertTrue(js.contains(java.io.File(dir, "video.js").readText().take(40)))
            client.doUpdateVisitedHistory(webView, page, false)
            // A page matching no site pattern still triggers a load, but the javascript: URL
            // carries null in place of a script.
            assertEquals("javascript:null", shadowOf(webView).lastLoadedUrl)
        }
    }

    @Test
    fun thePageScriptsDownloadTapOffersThePageUrl() {
        launchApp().use { scenario ->
            val webView = openBrowser()
            visit(webView, page)
            // java_obj is the name under which the bridge is exposed to page scripts. Calling
            // downloadTap directly stands in for the script's JSON message.
            val bridge = shadowOf(webView).getJavascriptInterface("java_obj") as MainActivityWebAppInterface
            bridge.downloadTap("{\"page_url\":\"$page\",\"metadata\":\"\"}")
            scenario.onActivity {
                assertEquals(DownloadViewModelSheetState.Configure(listOf(page)), it.downloadViewModel.sheetStateFlow.value)
            }
        }
    }

    @Test
    fun forwardReturnsAfterBackAndTheBarStopsALoadInProgress() {
        launchApp().use { scenario ->
            val webView = openBrowser()
            visit(webView, page)
            visit(webView, "$page/2")
            // Back and forward move through the history entries pushed in visit, so webView.url
            // changes without any load.
            compose.onNodeWithContentDescription("back").performClick()
            assertEquals(page, webView.url)
            compose.onNodeWithContentDescription("forward").performClick()
            assertEquals("$page/2", webView.url)
            // A load in progress: the bar shows its progress, and its icon stops the load.
            var stops = 0
            // Replacing the application's WebView with a subclass counts stopLoading calls. Page
            // events below still go through the original webView's clients.
            scenario.onActivity { Utils.application!!.webView = object : WebView(it) { override fun stopLoading() { stops++ } } }
            shadowOf(webView).webViewClient.onPageStarted(webView, "$page/3", null)
            // Progress 40 shows up as 0.4 on a 0 to 1 bar in the semantics tree.
            shadowOf(webView).webChromeClient.onProgressChanged(webView, 40)
            compose.onNode(hasProgressBarRangeInfo(ProgressBarRangeInfo(0.4f, 0f..1f))).assertExists()
            barIcon().performClick()
            assertEquals(1, stops)
            // Stopping the load removes the progress bar.
            compose.onNode(hasProgressBarRangeInfo(ProgressBarRangeInfo(0.4f, 0f..1f))).assertDoesNotExist()
            // Once the stopped page finishes, the same icon refreshes.
            shadowOf(webView).webViewClient.onPageFinished(webView, "$page/2")
            barIcon().performClick()
            assertEquals(1, stops)
            assertEquals("$page/2", shadowOf(Utils.application!!.webView).lastLoadedUrl)
            // The suggestions' Clear empties the recent records.
            compose.onNode(hasSetTextAction()).performClick()
            compose.onNodeWithText("Clear").performClick()
            assertTrue(UrlRecordsUtil.getRecords(RecordType.RECENT).isEmpty())
        }
    }
}
