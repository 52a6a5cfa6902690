/*
 * Extension helpers for the top-level screen. A destination draws its unselected icon with no
 * content description and its label from its text resource. A spacer takes the height of the
 * bottom navigation-bar inset, and a menu action's text is read from its string resource.
 */
package com.welrobex.app.videodownloader.screen

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.welrobex.app.dydownloader.navigation.TopLevelDestination

// The pieces TopScreenContent names, over the public Compose API.

/** A bottom-bar item's icon and label. */
@Composable
internal fun TopLevelDestination.icon() = Icon(unselectedIcon, null)

@Composable
internal fun TopLevelDestination.label() = Text(stringResource(iconTextId))

/** Space as tall as the system navigation bar. */
@Composable
fun NavigationBarSpacer(modifier: Modifier) = Spacer(modifier.windowInsetsBottomHeight(WindowInsets.navigationBars))

/** A menu action's text: its string resource. */
internal val ResourceData.label: String
    /**
     * As a composable getter it can only be read during composition, because stringResource
     * resolves the id against the current configuration.
     */
    @Composable get() = stringResource(id)
