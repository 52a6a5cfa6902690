/*
 * Two objects hold composable lambdas as fixed properties, so callers reach a close icon and the
 * ok, cancel and close button labels by object and property name. Each lambda resolves its string
 * only when it is composed, so the text follows the current locale.
 */
package com.welrobex.app.videodownloader.ui.page.download

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.welrobex.app.videodownloader.R

// The format page's dismiss icon and the labels of its two dismissing buttons.
@Suppress("ClassName")
object `ComposableSingletons$FormatPageKt` {
    /**
     * R.string.close serves as the icon's content description for accessibility services.
     */
    val lambda_2: @Composable () -> Unit = { Icon(Icons.Outlined.Close, stringResource(R.string.close)) }
    /**
     * The RowScope receiver lets these labels be handed straight to a TextButton as its content.
     */
    val lambda_15: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.ok)) }
    val lambda_16: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.cancel)) }
}

// The format setting dialogs' dismiss labels.
@Suppress("ClassName")
object `ComposableSingletons$FormatSettingDialogsKt` {
    val lambda_21: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.cancel)) }
    val lambda_33: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.close)) }
}
