package com.welrobex.app.videodownloader.screen

import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer

// Text (classId 0) or leading icon (otherwise) of a web menu entry
class BrowserScreenMenuItemContent(
    val item: WebMenuItem,
    val classId: Int
) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?): Unit {
        when (classId) {
            0 -> {
                val content = p1 as Composer
                val changed = p2 as Int
                // Composes the text unless the change bits equal 2 (nothing changed) and the
                // composer can skip.
                if (changed and 3 != 2 || !content.skipping) {
                    TextKt.Text__4IGK_g(
                        item.title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, content,
                        0, 0, 131070
                    )
                } else {
                    content.skipToGroupEnd()
                }
            }
            else -> {
                val content = p1 as Composer
                val changed = p2 as Int
                if (changed and 3 != 2 || !content.skipping) {
                    // "web_icon" is the content description read by accessibility services.
                    IconKt.Icon_ww6aTOc(item.imageVector, "web_icon", null, 0L, content, 48, 12)
                } else {
                    content.skipToGroupEnd()
                }
            }
        }
    }
}
