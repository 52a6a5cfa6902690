/*
 * Launches MainActivity once, optionally as if a link were shared to it and with a tab tapped,
 * then prints every text on the Compose screen and any dialog that is still showing.
 */
package com.welrobex.app.videodownloader

import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/**
 * Starts the app as its host does (YYApplication from the manifest, then MainActivity) and prints
 * what the screen shows. Not a test of its own; run it with
 *   mvn -q test -Dtest=Launcher [-Dlink=URL] [-Dtab=Browser|Download|Files]
 * -Dlink passes the URL as a link shared to the app.
 */
@RunWith(RobolectricTestRunner::class)
class Launcher {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun launch() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
        // A link arrives as plain text in an ACTION_SEND intent, the way another app shares it.
        System.getProperty("link")?.let {
            intent.action = Intent.ACTION_SEND
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_TEXT, it)
        }
        launchApp(intent).use {
            System.getProperty("tab")?.let { tab -> compose.onNodeWithText(tab).performClick() }
            compose.waitForIdle()
            // Idling the main looper after Compose settles lets posted work finish before the
            // screen is read.
            shadowOf(Looper.getMainLooper()).idle()
            // The unmerged tree also reaches texts merged into their parents; each node's Text
            // holds a list, so the lists are flattened in tree order.
            val texts = compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text), useUnmergedTree = true)
                .fetchSemanticsNodes().flatMap { node -> node.config[SemanticsProperties.Text].map { text -> text.text } }
            println("==== screen ====")
            texts.forEach { text -> println(text) }
            (ShadowAlertDialog.getLatestDialog() as AlertDialog?)?.takeIf { dialog -> dialog.isShowing }?.let { dialog ->
                println("==== dialog ====")
                // Only a dialog that is still showing is printed, its title first and then its
                // message.
                println(shadowOf(dialog).title)
                println(shadowOf(dialog).message)
            }
        }
    }
}
