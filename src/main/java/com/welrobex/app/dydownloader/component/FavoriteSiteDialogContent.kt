/*
 * Captures the dialog's texts, icon and three callbacks once and forwards them unchanged to
 * FavoriteSiteDialog on each composition; the holder has no mutable state, so changed inputs need
 * a new instance.
 */
package com.welrobex.app.dydownloader.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

// Composable content that renders a FavoriteSiteDialog with the captured arguments
internal class FavoriteSiteDialogContent(
    private val modifier: Modifier,
    private val title: String,
    private val subtitle: String,
    private val description: String,
    private val icon: ImageVector,
    private val onDismiss: () -> Unit,
    private val onSelect: (String) -> Unit,
    private val onChange: (androidx.compose.ui.text.input.TextFieldValue) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // onSelect takes a String and onChange a TextFieldValue, so these two callbacks are typed
        // apart and cannot be swapped by mistake.
        FavoriteSiteDialog(
            modifier = modifier,
            title = title,
            subtitle = subtitle,
            description = description,
            icon = icon,
            onDismiss = onDismiss,
            onSelect = onSelect,
            onChange = onChange,
        )
    }
}
