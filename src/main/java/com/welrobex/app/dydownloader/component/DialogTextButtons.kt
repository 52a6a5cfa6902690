/*
 * Supplies dialog buttons that report a result through onConfirmation and then call
 * onDismissRequest, so the caller gets the answer before the dialog is asked to close. The text
 * buttons send true or false under the platform OK or Cancel label, while the other two hand their
 * click to ConfirmButton.
 */
package com.welrobex.app.dydownloader.component

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.welrobex.app.videodownloader.R

@Composable
fun ConfirmTextButton(
    onConfirmation: (Boolean) -> Unit,
    onDismissRequest: () -> Unit
) {
    TextButton(
        onClick = {
            onConfirmation(true)
            onDismissRequest()
        }
    ) {
        Text(stringResource(android.R.string.ok))
    }
}

@Composable
fun DismissTextButton(
    onConfirmation: (Boolean) -> Unit,
    onDismissRequest: () -> Unit
) {
    TextButton(
        onClick = {
            onConfirmation(false)
            onDismissRequest()
        }
    ) {
        Text(stringResource(android.R.string.cancel))
    }
}

@Composable
fun DialogConfirmButton(
    onConfirmation: (Boolean) -> Unit,
    onDismissRequest: () -> Unit
) {
    ConfirmButton(
        onClick = {
            onConfirmation(true)
            onDismissRequest()
        }
    )
}

@Composable
fun FavoriteSiteConfirmButton(
    onConfirmation: (String) -> Unit,
    textInput: MutableState<String>,
    onDismissRequest: () -> Unit
) {
    ConfirmButton(
        text = stringResource(R.string.save),
        onClick = {
            onConfirmation(textInput.value)
            onDismissRequest()
        }
    )
}
