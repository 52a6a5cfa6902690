/*
 * A confirm-or-cancel alert with fixed OK and Cancel labels from the app's strings. It is
 * stateless: the dialog is on screen while it is composed, so the caller decides when it closes.
 */
package com.welrobex.app.dydownloader.component

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.welrobex.app.videodownloader.R

/**
 * A title and a message with OK, which runs onConfirm, and Cancel, which runs onDismiss.
 */
@Composable
fun DyTipDialog(title: String, text: String, onConfirm: () -> Unit, onDismiss: () -> Unit, modifier: Modifier) {
    // Cancel, a back press and a tap outside all call onDismiss. Neither button hides the dialog,
    // so both callbacks must change the caller's state for it to go away.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(R.string.ok)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) } },
        modifier = modifier,
        title = { Text(title) },
        text = { Text(text) },
    )
}
