/*
 * Holds one shared composable label for a row-scoped button. The same lambda instance is reused on
 * every composition, and it reads the cancel string from resources each time it draws.
 */
package com.welrobex.app.videodownloader.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.welrobex.app.videodownloader.R

// The download-settings sheet's dismiss label.
@Suppress("ClassName")
object `ComposableSingletons$DownloadSettingDialogKt` {
    val lambda_2: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.cancel)) }
}
