/*
 * Two fixed composable lambdas reached by these object and property names: a back arrow described
 * by R.string.close, and a clear label whose RowScope receiver lets it serve as a TextButton's
 * content.
 */
package com.welrobex.app.videodownloader.ui.page.download

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.welrobex.app.videodownloader.R

// Content shared by the records page and pages like it: the back arrow and the clear label.
@Suppress("ClassName")
object `ComposableSingletons$UrlRecordsPageKt` {
    /**
     * From the AutoMirrored set, so the arrow flips in right-to-left layouts.
     */
    val lambda_1: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.close)) }
    val lambda_2: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.clear)) }
}
