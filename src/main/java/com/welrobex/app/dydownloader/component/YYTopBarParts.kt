/*
 * Factories that return composable lambdas for screen slots: the top field's leading icon, a
 * search row, the refresh/stop button, a two-option dialog's confirm button and the top app bar.
 * State comes in as State and MutableState holders that are read inside the returned lambdas, so a
 * change to isLoading, title or the selected option recomposes the slot. Clicks write back to the
 * same holders (progress, showDialog, showMenu). The caller builds each lambda and passes it to
 * the slot that shows it.
 */
package com.welrobex.app.dydownloader.component

import android.view.View
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.outlined.Search
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.welrobex.app.videodownloader.R
import com.welrobex.app.videodownloader.component.SealAutoFocusTextField
import com.welrobex.app.videodownloader.model.BrowserViewModel

// Leading icon of the top text field; a click hands the current text to the listener
fun yyTopTextFieldLeadingIcon(
    leadingIcon: ImageVector,
    listener: DyTopTextFieldListener,
    text: String,
    keyboardController: SoftwareKeyboardController?,
): @Composable () -> Unit = {
    Icon(
        imageVector = leadingIcon,
        contentDescription = null,
        modifier = Modifier.clickable {
            // A click reports the text captured when this lambda was built, not any later value.
            listener.onClick(text, leadingIcon, keyboardController)
        }
    )
}

// Search bar row: spacer, search icon and an auto-focused text field filling the rest
fun yySearchBar(
    text: String,
    onValueChange: (String) -> Unit,
    hint: String,
    view: View,
): @Composable () -> Unit = {
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // 16 dp of space before the search icon is the row's only start inset; the row has no
        // padding of its own.
        Spacer(modifier = Modifier.width(16.dp))
        // The icon is decoration only, with no content description and no click.
        Icon(
            imageVector = Icons.Outlined.Search,
            contentDescription = null,
            tint = MaterialTheme.colorScheme.onSurfaceVariant
        )
        // Arguments are positional, so their order must match the parameter list of
        // SealAutoFocusTextField.
        SealAutoFocusTextField(
            text,
            onValueChange,
            Modifier.weight(1f),
            false,
            null,
            stringResource(id = R.string.search),
            {
                // hint is the value captured when yySearchBar was called, so a new hint needs a
                // newly built lambda.
                Text(text = hint)
            },
            {
                // The clear icon appears only when there is text to clear. Emptying the text
                // removes it on the next composition.
                if (text.isNotEmpty()) {
                    // A click anywhere on the icon runs both steps below, in order.
                    Icon(
                        imageVector = Icons.Filled.Close,
                        contentDescription = null,
                        modifier = Modifier.clickable {
                            // This only reports the empty text. The field keeps showing text until
                            // the caller passes the new value back and the lambda is rebuilt.
                            onValueChange("")
                            // Clears focus from the Android view after the text is emptied.
                            view.clearFocus()
                        }
                    )
                }
            },
            null,
            0,
            0,
            null,
            null,
            null,
            null
        )
    }
}

// Stop icon while the page is loading, refresh icon otherwise
fun browserRefreshOrStopIcon(
    viewModel: BrowserViewModel,
    isLoading: MutableState<Boolean>,
    progress: MutableState<Float>,
    url: MutableState<String>,
): @Composable () -> Unit = {
    val icon = if (isLoading.value) {
        // isLoading.value is read during composition, so a change to it recomposes this slot and
        // swaps the icon: true gives the close icon, false the refresh icon.
        Icons.Filled.Close
    } else {
        Icons.Filled.Refresh
    }
    HttpBarIcon(
        imageVector = icon,
        onClick = {
            if (isLoading.value) {
                // The click reads isLoading.value again at tap time, not the value used to pick
                // the icon. isLoading itself is not changed here.
                viewModel.stopLoading()
                // Stopping resets progress to 0 so the value from the stopped load is not kept.
                progress.value = 0f
            } else {
                // Reloads by loading the current url state again.
                viewModel.loadUrl(url.value)
            }
        }
    )
}

/**
 * Confirm button of a two-option dialog. The dialog closes after either callback has run.
 */
fun dialogConfirmButton(
    showDialog: MutableState<Boolean>,
    onFirstOption: () -> Unit,
    onSecondOption: () -> Unit,
    selectedOption: MutableIntState,
): @Composable () -> Unit = {
    ConfirmButton(
        onClick = {
            if (selectedOption.intValue == 0) {
                // Only option 0 runs the first callback. Any other value, including negative or
                // out-of-range ones, runs the second.
                onFirstOption()
            } else {
                // showDialog is set to false only after the callback returns, so a callback that
                // throws leaves the dialog open.
                onSecondOption()
            }
            showDialog.value = false
        }
    )
}

/**
 * TopAppBar and TopAppBarScrollBehavior are experimental Material3 APIs and need this opt-in.
 */
@OptIn(ExperimentalMaterial3Api::class)
fun yyTopAppBar(
    scrollBehavior: TopAppBarScrollBehavior,
    title: State<String>,
    onBack: () -> Unit,
    showMenu: MutableState<Boolean>,
): @Composable () -> Unit = {
    TopAppBar(
        title = {
            Text(text = title.value)
        },
        navigationIcon = {
            IconButton(onClick = onBack) {
                // The back arrow is auto-mirrored and points the other way in right-to-left
                // layouts. For the bar to react to scrolling, scrollBehavior's
                // nestedScrollConnection must also be attached to the scrolling content.
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = null
                )
            }
        },
        actions = {
            IconButton(onClick = { showMenu.value = true }) {
                // This only opens the menu. Resetting showMenu to false is left to whoever shows
                // the menu.
                Icon(
                    imageVector = Icons.Filled.MoreVert,
                    contentDescription = null
                )
            }
        },
        scrollBehavior = scrollBehavior
    )
}
