/*
 * Defines top-level composable lambdas with RowScope or ColumnScope receivers, each either showing
 * one localized string resource as Text or composing nothing.
 */
package com.welrobex.app.dydownloader.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.welrobex.app.videodownloader.R

// Shared composable lambdas used as button and column content by the YY components.
val lambda_1: @Composable (RowScope.() -> Unit) =
    @Composable { Text(stringResource(R.string.ok)) }

/**
 * Reads the cancel string at composition, so the label follows the current locale.
 */
val lambda_2: @Composable (RowScope.() -> Unit) =
    @Composable { Text(stringResource(R.string.cancel)) }

/**
 * Composes no children, so a slot given it stays blank.
 */
val lambda_3: @Composable (ColumnScope.() -> Unit) = @Composable {}
val lambda_5: @Composable (ColumnScope.() -> Unit) = @Composable {}

/**
 * Same body as lambda_1, held as a separate value.
 */
val lambda_8: @Composable (RowScope.() -> Unit) =
    @Composable { Text(stringResource(R.string.ok)) }

/**
 * Shows the localized remove string.
 */
val lambda_9: @Composable (RowScope.() -> Unit) =
    @Composable { Text(stringResource(R.string.remove)) }
