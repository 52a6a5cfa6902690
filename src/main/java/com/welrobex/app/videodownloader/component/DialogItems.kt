/*
 * Provides dialog rows in which the whole row, not the small control, takes the tap.
 * DialogSingleChoiceItem makes its row selectable for radio choices, and DialogSwitchItem makes
 * its row toggleable for on/off values. The inner controls only mirror the state the caller passes
 * in.
 */
package com.welrobex.app.videodownloader.component

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A radio row of a dialog; the whole row selects it.
 */
@Composable
fun DialogSingleChoiceItem(modifier: Modifier = Modifier, text: String, selected: Boolean, onClick: () -> Unit) {
    Row(
        modifier.fillMaxWidth().selectable(selected = selected, onClick = onClick).padding(horizontal = 12.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With onClick = null the radio button is not clickable on its own. The row's selectable
        // modifier takes the tap and reports the selection.
        RadioButton(selected = selected, onClick = null)
        Text(text, Modifier.padding(start = 16.dp))
    }
}

/**
 * A switch row of a dialog; the whole row toggles it, the Switch itself carries no semantics.
 */
@Composable
fun DialogSwitchItem(text: String, value: Boolean, onValueChange: (Boolean) -> Unit) {
    Row(
        Modifier.fillMaxWidth().toggleable(value = value, onValueChange = onValueChange).padding(horizontal = 12.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1 gives the text all leftover width, which pushes the switch to the end of the
        // row.
        Text(text, Modifier.weight(1f))
        // The switch block gets the row's value and callback and no thumb content. With changed
        // flags of 0, the block's skip test (low two bits equal to 2) never holds: 0 & 3 is 0. So
        // the Switch is drawn on every call.
        DialogSwitchContent(value, onValueChange, null).invoke(currentComposer, 0)
    }
}
