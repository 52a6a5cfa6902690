/*
 * Turns DpValeClass's raw numbers into Compose Dp once, on first use of DpValue, and keeps a fixed
 * Compose colour for tags.
 */
package com.welrobex.app.videodownloader.utils

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// The layout sizes of DpValeClass as Dp, for the Kotlin callers.
object DpValue {
    private val values = DpValeClass()
    val checkBoxSize = values.checkBoxSize.dp
    val contentPaddingDp = values.contentPaddingDp.dp
    val contentSpaceDp = values.contentSpaceDp.dp
    val itemSpaceDp = values.itemSpaceDp.dp
}

// The tag colours of ColorValueClass as Color.
object ColorValue {
    val tagExtratorColor = Color(0xFFE91E63)
}
