package com.welrobex.app.videodownloader.screen

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// Text (classId 0) or leading icon (otherwise) of a web menu entry
class BrowserScreenMenuItemContent(
    val item: WebMenuItem,
    val classId: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke(): Unit {
        when (classId) {
            0 -> {
                Text(item.title)
            }
            else -> {
                    // "web_icon" is the content description read by accessibility services.
                Icon(item.imageVector, "web_icon")
            }
        }
    }
}
