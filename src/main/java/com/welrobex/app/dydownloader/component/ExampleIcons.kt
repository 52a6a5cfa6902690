/*
 * Wraps Material Icon three ways: one with a fixed content description for previews, and two
 * decorative ones without a description, sized to the Switch or AssistChip icon size.
 */
package com.welrobex.app.dydownloader.component

import androidx.compose.foundation.layout.size
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

@Composable
fun ExamplePreviewIcon(
    icon: ImageVector
) {
    Icon(
        imageVector = icon,
        contentDescription = "Example Icon"
    )
}

@Composable
fun ExampleSIcon(icon: ImageVector) {
    Icon(
        imageVector = icon,
        contentDescription = null,
        modifier = Modifier.size(SwitchDefaults.IconSize)
    )
}

@Composable
fun ExampleMIcon(icon: ImageVector?) {
    // A null icon draws nothing, so callers can pass an optional icon without their own check.
    icon?.let {
        Icon(
            imageVector = it,
            contentDescription = null,
            modifier = Modifier.size(AssistChipDefaults.IconSize)
        )
    }
}
