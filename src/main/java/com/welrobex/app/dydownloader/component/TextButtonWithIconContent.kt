/*
 * Lays out an icon followed by a text label for use inside a button or another row. The classId
 * passed at construction picks one of three layouts: its own vertically centered row, or two
 * variants that place both children straight into the caller's row with different spacing and icon
 * size. Invoking the instance needs a RowScope receiver in scope, so it can only be called from
 * inside a row-based content lambda.
 */
package com.welrobex.app.dydownloader.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

class TextButtonWithIconContent(private val icon: ImageVector, private val text: String, val classId: Int) {

    @Composable
    operator fun RowScope.invoke() {
        // classId is read on every composition, and any value other than 0 or 1, such as 7, falls
        // to the last branch.
        when (classId) {
            // Wraps the pair in a nested Row so the icon and text are centered against each other
            // whatever the enclosing row's alignment is.
            0 -> {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        icon,
                        contentDescription = null,
                        modifier = Modifier.size(18.dp)
                    )

                    Text(
                        text = text,
                        modifier = Modifier.padding(start = 8.dp)
                    )
                }
            }

            // Emits directly into the caller's RowScope, so the enclosing row's arrangement and
            // alignment apply, and uses a 6 dp gap instead of 8 dp.
            1 -> {

                Icon(
                    icon,
                    contentDescription = null,
                    modifier = Modifier.size(18.dp)
                )

                Text(
                    text = text,
                    modifier = Modifier.padding(start = 6.dp)
                )
            }

            else -> {

                // Sizes the icon with the Material button default rather than a fixed 18 dp,
                // keeping an 8 dp gap before the label.
                Icon(
                    icon,
                    contentDescription = null,
                    modifier = Modifier.size(ButtonDefaults.IconSize)
                )

                Text(
                    text = text,
                    modifier = Modifier.padding(start = 8.dp)
                )
            }
        }
    }
}
