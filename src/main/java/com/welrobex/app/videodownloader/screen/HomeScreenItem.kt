/*
 * Draws one clickable site cell: a 48 dp icon loaded asynchronously, centred above a single-line
 * name in the small body style.
 */
package com.welrobex.app.videodownloader.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.welrobex.app.videodownloader.ui.common.AsyncImageImpl

/**
 * One cell of the home site grids: the site's icon over its name; a tap hands the site to onClick.
 */
@Composable
fun HomeScreenItem(item: WebIconData, onClick: (WebIconData) -> Unit) {
    Column(
        modifier = Modifier.clickable { onClick(item) }.padding(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The cast holds because Compose defines Alignment.Center as a BiasAlignment; other
        // Alignment values passed here could fail the cast.
        AsyncImageImpl(item.icon, item.name, Modifier.size(48.dp), { it }, Alignment.Center as BiasAlignment, ContentScale.Fit, 1f, 1, true)
        // Long names are cut to one line with an ellipsis, so every cell keeps the same height.
        Text(item.name, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodySmall)
    }
}
