/*
 * Room entity for a stored playlist in the folder_playlists table, keyed by its string id.
 */
package com.welrobex.app.videodownloader.room

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "folder_playlists")
class FolderPlaylist(
    @PrimaryKey val id: String,
    var title: String,
    var thumbnailUrl: String,
    val webUrl: String,
    val extractor: String,
    val itemCount: Int,
    val channel: String,
    val uploader: String,
    val downloadTime: Long
) {
    /**
     * No-argument constructor giving empty strings, zero counts and extractor Unknown.
     */
    constructor(): this(id = "", title = "", thumbnailUrl = "", webUrl = "", extractor = "Unknown", itemCount = 0,
        channel = "", uploader = "", downloadTime = 0)


}
