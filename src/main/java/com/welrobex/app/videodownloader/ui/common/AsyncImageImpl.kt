/*
 * Forwards each argument to coil's AsyncImage unchanged except filterQuality, which arrives as a
 * plain index and is turned into a FilterQuality before the call.
 */
package com.welrobex.app.videodownloader.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter

/**
 * The app's image wrapper around coil's AsyncImage; filterQuality is FilterQuality's value (0..3).
 */
@Composable
fun AsyncImageImpl(
    model: String,
    contentDescription: String?,
    modifier: Modifier,
    transform: (AsyncImagePainter.State) -> AsyncImagePainter.State,
    alignment: BiasAlignment,
    contentScale: ContentScale,
    alpha: Float,
    filterQuality: Int,
    clipToBounds: Boolean,
) {
    // The index picks by position: 0 gives None, 2 gives Medium, 3 gives High. A value outside
    // 0..3 makes the list lookup throw IndexOutOfBoundsException.
    val quality = listOf(FilterQuality.None, FilterQuality.Low, FilterQuality.Medium, FilterQuality.High)[filterQuality]
    AsyncImage(
        model = model,
        contentDescription = contentDescription,
        modifier = modifier,
        transform = transform,
        alignment = alignment,
        contentScale = contentScale,
        alpha = alpha,
        filterQuality = quality,
        clipToBounds = clipToBounds,
    )
}
