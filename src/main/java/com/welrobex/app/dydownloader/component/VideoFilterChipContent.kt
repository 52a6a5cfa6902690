/*
 * Draws the contents of a video filter chip, chosen by an integer fixed at construction. Ids 1 and
 * 3 draw something: 1 gives a text label from a string resource, and 3 gives a 24 dp cancel icon
 * tinted with the theme's onSurfaceVariant color. Ids 0 and 2, and any other value, emit nothing.
 * The companion exposes one shared instance for each of the ids 1 to 4.
 */
package com.welrobex.app.dydownloader.component

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Cancel
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp


import com.welrobex.app.videodownloader.R

class VideoFilterChipContent(private val classId: Int) {

    @Composable
    operator fun invoke() {
        when (classId) {
            0 -> {

            }

            1 -> Text(text = stringResource(R.string.web_title))

            2 -> {

            }

            // The clear string is used as the icon's content description so accessibility services
            // can announce it.
            3 -> {
                Icon(Icons.Filled.Cancel,
                    stringResource(R.string.clear),
                    modifier=Modifier.size(24.dp),
                    tint = MaterialTheme.colorScheme.onSurfaceVariant)

            }

            else ->{

            }
        }

    }

    /**
     * JvmField exposes these as static fields to Java callers; INSTANCE3 holds id 4, which takes
     * the else branch.
     */
    companion object {
        @JvmField
        val INSTANCE = VideoFilterChipContent(1)

        @JvmField
        val INSTANCE1 = VideoFilterChipContent(2)

        @JvmField
        val INSTANCE2 = VideoFilterChipContent(3)

        @JvmField
        val INSTANCE3 = VideoFilterChipContent(4)
    }

}
