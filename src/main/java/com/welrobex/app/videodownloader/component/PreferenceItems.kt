/*
 * Builds settings rows on one private layout, PreferenceRow: an optional 24 dp icon, the title, a
 * description only when it is neither null nor empty, then a trailing slot. PreferenceItem makes
 * the whole row clickable. PreferenceSwitchWithDivider splits the row into a weighted clickable
 * text part and a switch behind a 32 dp divider. Either can draw a full-width horizontal divider
 * after the row.
 */
package com.welrobex.app.videodownloader.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/**
 * A settings row: icon, title and description; a tap runs onClick. showDivider draws a line under it.
 */
@Composable
fun PreferenceItem(title: String, description: String?, icon: ImageVector?, showDivider: Boolean = false, onClick: () -> Unit) {
    // The trailing slot is empty, so the row ends with the text column.
    PreferenceRow(title, description, icon, Modifier.clickable(onClick = onClick)) {}
    if (showDivider) HorizontalDivider()
}

/**
 * A settings row whose text part runs onClick and whose switch, behind a vertical divider, runs
 * onChecked. Both parts are dimmed and inert when enabled is false.
 */
@Composable
fun PreferenceSwitchWithDivider(
    title: String,
    description: String?,
    icon: ImageVector?,
    enabled: Boolean,
    showDivider: Boolean = false,
    isChecked: Boolean,
    checkedIcon: ImageVector? = null,
    onClick: () -> Unit,
    onChecked: () -> Unit,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // Weight 1 lets the text part take whatever width the divider and switch leave, so the
        // switch keeps its natural size.
        PreferenceRow(title, description, icon, Modifier.weight(1f).clickable(enabled = enabled, onClick = onClick)) {}
        VerticalDivider(Modifier.height(32.dp))
        // The Boolean the Switch reports is dropped and onChecked gets no argument, so the caller
        // flips its stored value itself. With checkedIcon null the thumb has no content.
        Switch(isChecked, { onChecked() }, Modifier.padding(horizontal = 12.dp), enabled = enabled,
            thumbContent = checkedIcon?.let { { Icon(it, null) } })
    }
    if (showDivider) HorizontalDivider()
}

@Composable
private fun PreferenceRow(title: String, description: String?, icon: ImageVector?, modifier: Modifier, trailing: @Composable () -> Unit) {
    // The caller's modifier comes first, so a click modifier passed in covers the padding added
    // here too.
    Row(modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
        // Without an icon no space is reserved. The title then starts at the row's 16 dp padding,
        // not 40 dp further in (24 dp icon plus 16 dp gap).
        if (icon != null) Icon(icon, null, Modifier.padding(end = 16.dp).width(24.dp))
        Column(Modifier.weight(1f)) {
            Text(title, style = MaterialTheme.typography.titleMedium)
            // An empty description counts as none, so the row then holds only the title.
            if (!description.isNullOrEmpty()) Text(description, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
        trailing()
    }
}
