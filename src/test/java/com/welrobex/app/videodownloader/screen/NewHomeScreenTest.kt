/*
 * Tests the home tab's ways into the browser: a site shortcut, the random site button and a typed
 * link, plus the update log dialog. Each test taps the home UI, waits for Compose to settle,
 * checks that the Browser tab is selected and reads the URL from the activity's browserViewModel.
 */
package com.welrobex.app.videodownloader.screen

import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performImeAction
import com.welrobex.app.videodownloader.MainActivity
import com.welrobex.app.videodownloader.launchApp
import com.welrobex.app.videodownloader.utils.UrlObject
import com.welrobex.app.videodownloader.utils.UrlRecordsUtil
import com.welrobex.app.videodownloader.utils.VidKeeperConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import androidx.test.core.app.ActivityScenario

@RunWith(RobolectricTestRunner::class)
class NewHomeScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * onActivity runs the block before it returns, so url holds the view model's value when it is
     * returned.
     */
    private fun ActivityScenario<MainActivity>.url(): String {
        var url = ""
        onActivity { url = it.browserViewModel.url.value }
        return url
    }

    @Test
    fun tapOnAShortcutOpensItInTheBrowserTab() {
        launchApp().use { scenario ->
            compose.onNodeWithText("Vimeo").performClick()
            compose.waitForIdle()
            compose.onNodeWithText("Browser").assertIsSelected()
            assertEquals("https://vimeo.com/watch", scenario.url())
        }
    }

    @Test
    fun randomSiteOpensAUrlFromTheConfigOrTheRecords() {
        launchApp().use { scenario ->
            UrlRecordsUtil.addRecord(UrlObject("fav", "https://fav.example/"), UrlRecordsUtil.RecordType.FAVORITE)
            compose.onNodeWithText("Random site").performClick()
            compose.waitForIdle()
            compose.onNodeWithText("Browser").assertIsSelected()
            val url = scenario.url()
            assertTrue(url, url in VidKeeperConfig.randUrls || url == "https://fav.example/")
        }
    }

    @Test
    fun updateLogOpensAndATapClosesIt() {
        launchApp().use {
            compose.onNodeWithText("Update log").performClick()
            compose.waitForIdle()
            // A tap on the log's text closes the dialog.
            compose.onNodeWithText("Site shortcuts on the home tab").assertExists().performClick()
            compose.waitForIdle()
            compose.onNodeWithText("Site shortcuts on the home tab").assertDoesNotExist()
        }
    }

    @Test
    fun aTypedLinkOpensInTheBrowserTab() {
        launchApp().use { scenario ->
            compose.onNodeWithText("Enter a link").performTextInput("ted.com")
            // The IME action on the field submits the link.
            compose.onNodeWithText("ted.com").performImeAction()
            compose.waitForIdle()
            compose.onNodeWithText("Browser").assertIsSelected()
            assertEquals("https://ted.com", scenario.url())
        }
    }
}
