/*
 * A single composable lambda kept on an object: a Close icon labelled with the localized close
 * string. As an object property it is built once, so every caller shares the same instance.
 */
package com.junkfood.seal.ui.page.download

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.welrobex.app.videodownloader.R

// The playlist selection page's dismiss icon.
@Suppress("ClassName")
object `ComposableSingletons$PlaylistSelectionPageKt` {
    val lambda_1: @Composable () -> Unit = { Icon(Icons.Outlined.Close, stringResource(R.string.close)) }
}
