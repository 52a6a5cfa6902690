/*
 * Pairs a stored playlist with the FolderVideo items listed under it.
 */
package com.welrobex.app.videodownloader.room

data class FolderPlaylistGroup(
    val parentItem: FolderPlaylist,
    val playLists: List<FolderVideo>
)
