/*
 * Describes one listed entry decoded with kotlinx.serialization, mapping underscored keys such as
 * _type, ie_key and channel_url onto camelCase properties.
 */
package com.welrobex.app.videodownloader.utils

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing key takes its default: strings become null, duration becomes 0 and thumbnails an empty
 * list; an explicit JSON null duration stays null.
 */
@Serializable
data class Entries(
    @SerialName(value = "_type") val type: String? = null,
    @SerialName(value = "ie_key") val ieKey: String? = null,
    val id: String? = null,
    val url: String? = null,
    val title: String? = null,
    val duration: Int? = 0,
    val uploader: String? = null,
    val channel: String? = null,
    @SerialName(value = "channel_id") val channelId: String? = null,
    @SerialName(value = "channel_url") val channelUrl: String? = null,
    val thumbnails: List<Thumbnail> = emptyList(),
)
