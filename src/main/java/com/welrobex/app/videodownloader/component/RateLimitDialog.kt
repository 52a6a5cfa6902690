/*
 * Provides three settings dialogs that edit values read from PreferenceUtil. Each copies the
 * stored value into remembered state when it first composes, and the user edits only that copy.
 * Cancel and an outside dismiss call only onDismissRequest, so the OK action is the one path that
 * can store anything. RateLimitDialog and AudioConversionDialog hand OK to FolderScreenLambda27
 * and FolderScreenLambda30. SortingFieldsDialog hands it to YYAppKtExternalSyntheticLambda1 and
 * then closes.
 */
package com.welrobex.app.videodownloader.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import com.welrobex.app.videodownloader.R
import com.welrobex.app.videodownloader.YYAppKtExternalSyntheticLambda1
import com.welrobex.app.videodownloader.screen.FolderScreenLambda27
import com.welrobex.app.videodownloader.screen.FolderScreenLambda30
import com.welrobex.app.videodownloader.utils.PreferenceUtil

/**
 * Asks for the maximum download rate ("max_rate"). A value outside 1..1000000 keeps the dialog
 * open and shows invalid_input under the field.
 */
@Composable
fun RateLimitDialog(onDismissRequest: () -> Unit) {
    // remember with no key reads max_rate once. A later change to the stored value does not reach
    // a dialog that is already open.
    val rate = remember { mutableStateOf(PreferenceUtil.getString("max_rate")) }
    // Starts false, so a freshly opened dialog shows no error even if the stored value is out of
    // range.
    val isError = remember { mutableStateOf(false) }
    // Typing clears isError, so invalid_input shows only until the next edit after a rejected OK.
    // OK passes the dismiss callback and both states to FolderScreenLambda27 (id 4), and that call
    // decides whether the dialog closes.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        title = { Text(stringResource(R.string.rate_limit)) },
        text = {
            OutlinedTextField(
                rate.value, { rate.value = it; isError.value = false },
                label = { Text(stringResource(R.string.rate_limit_desc)) },
                isError = isError.value, singleLine = true,
                supportingText = { if (isError.value) Text(stringResource(R.string.invalid_input), color = MaterialTheme.colorScheme.error) },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            )
        },
        confirmButton = {
            TextButton({ FolderScreenLambda27(onDismissRequest, rate, isError, 4)() }) { Text(stringResource(R.string.ok)) }
        },
        dismissButton = { TextButton(onDismissRequest) { Text(stringResource(R.string.cancel)) } },
    )
}

/** Asks for the format sorting fields, stored under "sorting_fields" on OK (YYAppKtExternalSyntheticLambda1 id 3). */
@Composable
fun SortingFieldsDialog(onDismissRequest: () -> Unit) {
    // Typed as Any? and cast to String where the field reads it. The field's own callback writes
    // only String values back into it.
    val fields = remember { mutableStateOf<Any?>(PreferenceUtil.getString("sorting_fields")) }
    // OK first passes the typed text to YYAppKtExternalSyntheticLambda1 (id 3) and then calls
    // onDismissRequest, so the hand-off happens before the dialog closes.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        title = { Text(stringResource(R.string.settings_format_sorting)) },
        text = {
            OutlinedTextField(fields.value as String, { fields.value = it }, label = { Text(stringResource(R.string.settings_sorting_fields)) }, singleLine = true)
        },
        confirmButton = {
            TextButton({ YYAppKtExternalSyntheticLambda1(fields, 3)(fields.value); onDismissRequest() }) { Text(stringResource(R.string.ok)) }
        },
        dismissButton = { TextButton(onDismissRequest) { Text(stringResource(R.string.cancel)) } },
    )
}

/**
 * Audio conversion: on/off ("audio_convert") and the target format ("audio_convert_format",
 * 0 mp3, 1 m4a), both stored on OK.
 */
@Composable
fun AudioConversionDialog(onDismissRequest: () -> Unit) {
    // Both states are read once, when the dialog first composes. Switching or picking changes only
    // these copies.
    val convert = remember { mutableStateOf(PreferenceUtil.getBoolean("audio_convert")) }
    // The int picks the radio row. A stored value other than 0 or 1 leaves neither row selected
    // until one is tapped.
    val format = remember { mutableIntStateOf(PreferenceUtil.getInt("audio_convert_format")) }
    // OK runs FolderScreenLambda30 (id 7) with the dismiss callback, an empty callback and both
    // states.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        title = { Text(stringResource(R.string.settings_audio_convert)) },
        text = {
            Column {
                // The format rows stay selectable whether the switch is on or off. Both choices
                // are held together and handed on together.
                DialogSwitchItem(stringResource(R.string.settings_audio_convert_on), convert.value, { convert.value = it })
                DialogSingleChoiceItem(text = stringResource(R.string.settings_convert_to_mp3), selected = format.intValue == 0, onClick = { format.intValue = 0 })
                DialogSingleChoiceItem(text = stringResource(R.string.settings_convert_to_m4a), selected = format.intValue == 1, onClick = { format.intValue = 1 })
            }
        },
        confirmButton = {
            TextButton({ FolderScreenLambda30(onDismissRequest, {}, convert, format, 7)() }) { Text(stringResource(R.string.ok)) }
        },
        dismissButton = { TextButton(onDismissRequest) { Text(stringResource(R.string.cancel)) } },
    )
}
