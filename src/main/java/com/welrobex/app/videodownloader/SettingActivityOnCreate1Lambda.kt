/*
 * Wraps one captured value as composable content, so a caller can pass it wherever a scoped
 * content lambda is expected; the scope argument is ignored.
 */
package com.welrobex.app.videodownloader

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Composable content over one captured value; classId picks the content.
 */
class SettingActivityOnCreate1Lambda(
    private val classId: Int,
    private val arg: Any?,
) : @Composable (Any?) -> Unit {
    @Composable
    override fun invoke(scope: Any?) {
        // 3: the lines of the update log, in the update-log card.
        if (classId == 3) {
            // Each item is shown with toString; arg must be a List, or the cast throws
            // ClassCastException.
            Column(Modifier.padding(16.dp)) { (arg as List<*>).forEach { Text(it.toString()) } }
        }
    }
}
