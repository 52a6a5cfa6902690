/*
 * Holds the chip's arguments as read-only fields and passes them to OutlinedButtonChip on each
 * composition.
 */
package com.welrobex.app.dydownloader.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector

// Composable content that renders an OutlinedButtonChip with the captured arguments
internal class OutlinedButtonChipContent(
    private val modifier: Modifier,
    private val icon: ImageVector?,
    private val text: String,
    private val shape: Shape,
    private val onClick: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // icon is nullable and goes through as null unchanged; how a missing icon is drawn is left
        // to OutlinedButtonChip.
        OutlinedButtonChip(
            modifier = modifier,
            icon = icon,
            text = text,
            shape = shape,
            onClick = onClick,
        )
    }
}
