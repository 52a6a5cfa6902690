/*
 * Wraps a Text in a TextButton; a null modifier becomes the empty Modifier, and while disabled the
 * button ignores onClick.
 */
package com.welrobex.app.videodownloader.screen

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// A text that acts as a button, e.g. "See all".
@Composable
fun ClickableTextAction(enabled: Boolean, text: String, modifier: Modifier?, onClick: () -> Unit) {
    TextButton(onClick, modifier ?: Modifier, enabled) { Text(text) }
}
