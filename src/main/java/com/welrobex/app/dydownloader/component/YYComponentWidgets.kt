/*
 * Widgets for the search/URL field, dialogs and buttons, plus the browser's WebView calls.
 * YYTopTextField owns no text: everything the user does goes to a DyTopTextFieldListener. The
 * keyboard controller read from the composition is passed along, so the leading icon and Go can
 * hide the keyboard. FavoriteSiteDialog keeps its own edit state, seeded from subtitle.
 * stopLoading and loadUrl act on the WebView held by Utils.application, not on the
 * BrowserViewModel they extend.
 */
package com.welrobex.app.dydownloader.component

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Cancel
import androidx.compose.material3.MaterialTheme
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.welrobex.app.videodownloader.R
import com.welrobex.app.videodownloader.YYAppKtExternalSyntheticLambda8
import com.welrobex.app.videodownloader.model.BrowserViewModel
import com.welrobex.app.dydownloader.utils.Utils

/** A leading-icon tap: the listener gets the text and the icon, then the keyboard hides. */
fun DyTopTextFieldListener.onClick(text: String, icon: ImageVector, keyboard: SoftwareKeyboardController?) {
    // The listener runs first and the keyboard hides only after it returns; a null controller
    // skips hiding.
    leadingIconTap(text, icon)
    keyboard?.hide()
}

/** The top search/URL field: typing, the leading icon, the clear icon and the IME action go to the listener. */
@Composable
fun YYTopTextField(
    text: String,
    modifier: Modifier,
    hint: String,
    leadingIcon: ImageVector,
    trailingIcon: ImageVector,
    listener: DyTopTextFieldListener,
) {
    // The controller is nullable and is handed on as is to the leading icon and the Go action.
    val keyboard = LocalSoftwareKeyboardController.current
    // Go runs YYAppKtExternalSyntheticLambda8 with the listener, the text of this composition and
    // the keyboard controller, inside the KeyboardActionScope.
    OutlinedTextField(
        value = text,
        onValueChange = { listener.onValueChange(it) },
        modifier = modifier,
        placeholder = { Text(hint) },
        leadingIcon = yyTopTextFieldLeadingIcon(leadingIcon, listener, text, keyboard),
        trailingIcon = {
            if (text.isNotEmpty()) {
                // Clearing goes through listener.clearInput, not onValueChange. The icon
                // disappears only once the listener's empty text comes back as text.
                IconButton(onClick = { listener.clearInput() }) { Icon(trailingIcon, stringResource(R.string.clear)) }
            }
        },
        singleLine = true,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Go),
        keyboardActions = KeyboardActions(onGo = { YYAppKtExternalSyntheticLambda8(listener, text, keyboard, 1).invoke(this) }),
    )
}

/**
 * The label defaults to the platform's OK string, resolved in the caller's composition.
 */
@Composable
fun ConfirmButton(text: String = stringResource(android.R.string.ok), enabled: Boolean = true, onClick: () -> Unit) {
    TextButton(onClick = onClick, enabled = enabled) { Text(text) }
}

/**
 * Like ConfirmButton but with no enabled switch, and with the platform's Cancel string as its
 * default label.
 */
@Composable
fun DismissButton(text: String = stringResource(android.R.string.cancel), onClick: () -> Unit) {
    TextButton(onClick = onClick) { Text(text) }
}

@Composable
fun ClearButton(onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        // A fixed 24 dp icon in onSurfaceVariant, labelled with the app's clear string for
        // accessibility.
        Icon(Icons.Outlined.Cancel, stringResource(R.string.clear), Modifier.size(24.dp), tint = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}

/**
 * Saves a site as a favourite: description above a field holding subtitle; Save hands the text to
 * onSelect.
 */
@Composable
fun FavoriteSiteDialog(
    modifier: Modifier,
    title: String,
    subtitle: String,
    description: String,
    icon: ImageVector,
    onDismiss: () -> Unit,
    onSelect: (String) -> Unit,
    onChange: (TextFieldValue) -> Unit,
) {
    // remember has no key, so the field starts from subtitle and keeps the user's edits. A new
    // subtitle passed while the dialog stays composed does not reset it.
    val textInput = remember { mutableStateOf(subtitle) }
    // The same textInput state goes to the text field and to the confirm button, which is how the
    // edited text reaches onSelect.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { FavoriteSiteConfirmButton(onSelect, textInput, onDismiss) },
        modifier = modifier,
        dismissButton = { DismissTextButton({}, onDismiss) },
        icon = { Icon(icon, null) },
        title = { Text(title) },
        text = { ExampleStartOutlinedTextField(description, textInput) },
    )
}

/** A text button with an icon before its label, in the given colour. */
@Composable
fun TextButtonWithIcon(modifier: Modifier, icon: ImageVector, text: String, color: Color, onClick: () -> Unit) {
    val content = TextButtonWithIconContent(icon, text, 1)
    // color becomes the button's content colour, and with(content) runs the prebuilt label in the
    // button's RowScope.
    TextButton(onClick, modifier, colors = ButtonDefaults.textButtonColors(contentColor = color)) { with(content) { invoke() } }
}

// The browser's shared WebView: stop the current load, or load a url.
fun BrowserViewModel.stopLoading() = Utils.application?.webView?.stopLoading()

/**
 * When Utils.application or its webView is null, both extensions do nothing and return null.
 */
fun BrowserViewModel.loadUrl(url: String) = Utils.application?.webView?.loadUrl(url)

/** The shared button labels under the name the dialogs use. */
object `ComposableSingletons$YYComponentKt` {
    // A getter, so each read fetches the top-level lambda_2 again instead of holding a copy.
    val lambda_2 get() = com.welrobex.app.dydownloader.component.lambda_2
}
