/*
 * Renders a chip's leading icon that appears only while the chip is selected. The selection flag
 * and icon are fixed at construction, so showing a new selection state needs a new instance built
 * with the new flag. Invoking the instance draws a row whose only child is the animated 18 dp
 * icon.
 */
package com.welrobex.app.dydownloader.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

class SingleChoiceChipContent(
    private val selected: Boolean,
    private val leadingIcon: ImageVector
) {

    /**
     * Must be called from composition; the icon animates in when selected is true and animates out
     * when it is false, after which the row holds no child.
     */
    @Composable
    operator fun invoke() {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Qualified so the top-level overload is used instead of RowScope.AnimatedVisibility
            androidx.compose.animation.AnimatedVisibility(visible = selected) {
                Icon(
                    leadingIcon,
                    contentDescription = null,
                    modifier = Modifier.size(18.dp)
                )
            }
        }
    }
}
