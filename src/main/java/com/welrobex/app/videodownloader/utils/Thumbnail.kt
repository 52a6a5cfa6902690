/*
 * Serializable image reference holding a URL and optional dimensions that default to zero.
 */
package com.welrobex.app.videodownloader.utils

import kotlinx.serialization.Serializable

@Serializable
data class Thumbnail(
    val url: String,
    val height: Double = 0.0,
    val width: Double = 0.0
)
