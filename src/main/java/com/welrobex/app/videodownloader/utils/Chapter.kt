/*
 * Holds one video chapter decoded with kotlinx.serialization, mapping the JSON keys start_time and
 * end_time onto camelCase properties.
 */
package com.welrobex.app.videodownloader.utils

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so an object that lacks any key still decodes.
 */
@Serializable
data class Chapter(
    val title: String? = null,
    @SerialName(value = "start_time") val startTime: Double? = null,
    @SerialName(value = "end_time") val endTime: Double? = null,
)
