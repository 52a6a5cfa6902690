package com.welrobex.app.dydownloader.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import com.welrobex.app.videodownloader.utils.UrlObject

// Composable content that renders a UrlHistoryItem with the captured arguments
internal class UrlHistoryItemContent(
    private val url: UrlObject,
    private val icon: ImageVector,
    private val onClick: () -> Unit,
    private val color: Color,
    private val secondaryColor: Color,
    private val selected: Boolean,
    private val content: (Any?, Any?, Any?) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // content is not run here. It is handed on as the long press of the row.
        // The other values are fixed per instance.
        UrlHistoryItem(
            url = url,
            icon = icon,
            onClick = onClick,
            color = color,
            secondaryColor = secondaryColor,
            selected = selected,
            onLongClick = content,
        )
    }
}
