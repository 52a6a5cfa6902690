/*
 * Building blocks of the in-app browser's bar and history list, none of which keeps state of its
 * own. WebViewInputTextfield is a stateless address field: the caller owns the text and must write
 * back what onValueChange reports, and it receives the submitted text and focus changes through
 * callbacks. UrlHistoryItem draws one UrlObject and turns a tap or a long press into the caller's
 * callbacks.
 */
package com.welrobex.app.dydownloader.component

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.History
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.welrobex.app.videodownloader.utils.UrlObject

// A button of the browser bar.
@Composable
fun HttpBarIcon(
    modifier: Modifier = Modifier,
    imageVector: ImageVector,
    text: String = "",
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    // enabled = false greys the button and keeps onClick from running; text is used only as the
    // icon's content description.
    IconButton(onClick = onClick, modifier = modifier, enabled = enabled) {
        Icon(imageVector, contentDescription = text)
    }
}

/**
 * The browser's address field: one line, Go submits the text, and focus changes are reported.
 */
@Composable
fun WebViewInputTextfield(
    modifier: Modifier,
    text: String,
    onValueChange: (String) -> Unit,
    onGo: (String) -> Unit,
    onFocusChanged: (Boolean) -> Unit,
    trailingIcon: @Composable () -> Unit,
) {
    // The field shows only the text argument, so a typed character appears only after the caller
    // stores the value from onValueChange and recomposes. onGo receives the text of the
    // composition that built the keyboard actions, which is the last value the caller passed in.
    OutlinedTextField(
        value = text,
        onValueChange = onValueChange,
        modifier = modifier.onFocusChanged { onFocusChanged(it.isFocused) },
        singleLine = true,
        textStyle = MaterialTheme.typography.bodyMedium,
        trailingIcon = trailingIcon,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Go),
        keyboardActions = KeyboardActions(onGo = { onGo(text) }),
    )
}

/**
 * One row of the browser's recent/history list: icon, title and address. A long press hands the
 * address to onLongClick.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun UrlHistoryItem(
    url: UrlObject,
    icon: ImageVector = Icons.Outlined.History,
    onClick: () -> Unit = {},
    color: Color = Color.Unspecified,
    secondaryColor: Color = Color.Unspecified,
    selected: Boolean = false,
    onLongClick: (Any?, Any?, Any?) -> Unit = { _, _, _ -> },
) {
    // The whole padded row is the touch target. A tap runs onClick, and a long press calls
    // onLongClick with the address first and null for the other two arguments.
    Row(
        Modifier
            .fillMaxWidth()
            .combinedClickable(onClick = onClick, onLongClick = { onLongClick(url.url, null, null) })
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Color.Unspecified, the default, falls back to the theme's onSurfaceVariant; any other
        // colour tints the icon as given.
        Icon(icon, contentDescription = null, tint = if (color == Color.Unspecified) MaterialTheme.colorScheme.onSurfaceVariant else color)
        Column(Modifier.padding(start = 12.dp)) {
            Text(url.title, maxLines = 1, overflow = TextOverflow.Ellipsis)
            // The title and the address are each cut to one line with an ellipsis, so a long
            // address ends in … instead of wrapping. A secondaryColor left Unspecified lets Text
            // use its usual colour.
            Text(url.url, color = secondaryColor, style = MaterialTheme.typography.bodySmall, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
    }
}
