/*
 * Wraps the Material 3 OutlinedTextField to fill in the app's defaults. A null style, shape,
 * colors or interaction source falls back to LocalTextStyle, OutlinedTextFieldDefaults or a
 * remembered MutableInteractionSource, so callers pass null to mean "default". SealTextField edits
 * a TextFieldValue, which keeps selection and composition. SealAutoFocusTextField edits a String,
 * attaches a focus requester and asks for focus once after it appears.
 */
package com.welrobex.app.videodownloader.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue

/**
 * The app's outlined text field over a TextFieldValue.
 */
@Composable
fun SealTextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    textStyle: TextStyle? = null,
    readOnly: Boolean = false,
    label: (@Composable () -> Unit)? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    minLines: Int = 1,
    maxLines: Int = Int.MAX_VALUE,
    interactionSource: MutableInteractionSource? = null,
    shape: Shape? = null,
    colors: TextFieldColors? = null,
) {
    // Null colors and shape are resolved here during composition, so the defaults follow the theme
    // current at each composition.
    OutlinedTextField(
        value, onValueChange, modifier, enabled, readOnly, textStyle ?: LocalTextStyle.current, label,
        keyboardOptions = keyboardOptions, keyboardActions = keyboardActions, singleLine = singleLine,
        maxLines = maxLines, minLines = minLines, interactionSource = interactionSource ?: remember { MutableInteractionSource() },
        shape = shape ?: OutlinedTextFieldDefaults.shape, colors = colors ?: OutlinedTextFieldDefaults.colors(),
    )
}

/**
 * The app's outlined text field over a String, focused 200 ms after it appears. A 0 for
 * minLines or maxLines, as the search bar passes, means one line.
 */
@Composable
fun SealAutoFocusTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    readOnly: Boolean = false,
    textStyle: TextStyle? = null,
    hint: String = "",
    placeholder: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    minLines: Int = 1,
    maxLines: Int = 1,
    interactionSource: MutableInteractionSource? = null,
    shape: Shape? = null,
    colors: TextFieldColors? = null,
    focusRequester: FocusRequester? = null,
) {
    // A requester from the caller is used as is. Otherwise one is remembered, so the same
    // requester survives recompositions and the effect below targets the field that carries it.
    val requester = focusRequester ?: remember { FocusRequester() }
    // Keyed on Unit, the effect runs once when the field enters composition and is cancelled if
    // the field leaves first. Recompositions do not request focus again.
    LaunchedEffect(Unit) { requestFocusAfterDelay(requester) }
    // The field is always enabled; readOnly is the only way to block edits. Example: maxLines 0
    // gives singleLine true and maxLines 1, while maxLines 3 gives a field of up to 3 lines. A
    // minLines of 0 is raised to 1.
    OutlinedTextField(
        value, onValueChange, modifier.focusRequester(requester), true, readOnly, textStyle ?: LocalTextStyle.current,
        label = { Text(hint) }, placeholder = placeholder, leadingIcon = leadingIcon, trailingIcon = trailingIcon,
        singleLine = maxLines <= 1, maxLines = maxOf(maxLines, 1), minLines = maxOf(minLines, 1),
        interactionSource = interactionSource ?: remember { MutableInteractionSource() },
        shape = shape ?: OutlinedTextFieldDefaults.shape, colors = colors ?: OutlinedTextFieldDefaults.colors(),
    )
}
