/*
 * Provides two outlined text fields bound to a MutableState<String> owned by the caller. Each
 * keystroke writes into textInput.value and the field reads it back, so the caller sees the text
 * live and must keep that state across recompositions. The first shows the dialog text above a
 * full-width field. The second shows no dialog text and uses it only to decide whether to offer a
 * clear action.
 */
package com.welrobex.app.dydownloader.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.welrobex.app.videodownloader.R
import com.welrobex.app.videodownloader.utils.DpValue

@Composable
fun ExampleStartOutlinedTextField(
    dialogText: String,
    textInput: MutableState<String>,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(DpValue.itemSpaceDp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(dialogText)
        OutlinedTextField(
            value = textInput.value,
            onValueChange = { textInput.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = {
                Text("label")
            },
        )
    }
}

@Composable
fun ZeroStartOutlinedTextField(
    dialogText: String,
    textInput: MutableState<String>,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        OutlinedTextField(
            value = textInput.value,
            onValueChange = { textInput.value = it },
            modifier = Modifier.padding(horizontal = 24.dp),
            label = {
                Text(stringResource(R.string.preview))
            },
            trailingIcon = {
                // The clear button only shows while the input still equals the dialog text
                if (textInput.value == dialogText) {
                    // After clearing, the input no longer matches a non-empty dialogText, so the
                    // button disappears until that exact text is typed back in.
                    ClearButton(onClick = { textInput.value = "" })
                }
            }
        )
    }
}
