/*
 * Immutable menu entry tying a vector image and a title to a WebMenuType.
 */
package com.welrobex.app.videodownloader.screen

import androidx.compose.ui.graphics.vector.ImageVector

data class WebMenuItem(
    val imageVector: ImageVector,
    val title: String,
    val type: WebMenuType
)
