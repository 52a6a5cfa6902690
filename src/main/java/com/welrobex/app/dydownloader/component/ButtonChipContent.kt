/*
 * Keeps each ButtonChip argument in a read-only field and, on every composition, passes the same
 * values by name to ButtonChip, so an instance can go wherever a composable lambda with no
 * parameters is accepted.
 */
package com.welrobex.app.dydownloader.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

// Composable content that renders a ButtonChip with the captured arguments
internal class ButtonChipContent(
    private val modifier: Modifier,
    private val text: String,
    private val enabled: Boolean,
    private val icon: ImageVector,
    private val color: Color,
    private val contentDescription: String,
    private val onClick: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ButtonChip(
            modifier = modifier,
            text = text,
            enabled = enabled,
            icon = icon,
            color = color,
            contentDescription = contentDescription,
            onClick = onClick,
        )
    }
}
