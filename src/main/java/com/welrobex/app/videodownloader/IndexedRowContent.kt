/*
 * Draws one lazy-list or grid row from list[index], with classId choosing the row and second
 * serving as the row's listener.
 */
package com.welrobex.app.videodownloader

import androidx.compose.runtime.Composable
import com.welrobex.app.videodownloader.screen.HomeScreenItem
import com.welrobex.app.videodownloader.screen.WebIconClick
import com.welrobex.app.videodownloader.screen.WebIconData

/**
 * Row content of the lazy lists and grids by index: 1 a string row with the selected string in a
 * MutableState, 2 and 3 a home site shortcut, 4 a history record drawn by the given composable.
 */
class IndexedRowContent(
    private val list: List<*>,
    private val second: Any?,
    private val classId: Int,
) : @Composable (Any?, Int) -> Unit {
    @Composable
    override fun invoke(scope: Any?, index: Int) {
        // 2 and 3: a home site shortcut; a tap opens the site in the browser tab.
        if (classId == 2 || classId == 3) {
            // classId - 2 maps ids 2 and 3 to 0 and 1 for WebIconClick; an element that is not
            // WebIconData, or a second that is not a HomeScreenListener, throws
            // ClassCastException.
            HomeScreenItem(list[index] as WebIconData, WebIconClick(second as HomeScreenListener, classId - 2))
        }
    }
}
