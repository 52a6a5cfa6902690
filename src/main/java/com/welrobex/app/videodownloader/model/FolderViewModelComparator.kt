/*
 * Orders FolderVideo items, or FolderPlaylistGroup items, by a field chosen by name. The result is
 * negated when ascending is false. Both classes are typed Comparator<Any> and cast each argument,
 * so passing the other type throws ClassCastException. An unknown field name makes every pair
 * compare equal.
 */
package com.welrobex.app.videodownloader.model

import com.welrobex.app.videodownloader.room.FolderPlaylistGroup
import com.welrobex.app.videodownloader.room.FolderVideo

class FolderViewModelComparator(
    private val field: String,
    private val ascending: Boolean
) : Comparator<Any>{
    override fun compare(o1: Any, o2: Any): Int {
        // The field string picks the property, and "nickname" compares videoAuthor. For any other
        // name the value is 0, so a stable sort keeps the input order.
        val value = when(field){
            "id" -> {
                val v1 = (o1 as FolderVideo).id
                val v2 = (o2 as FolderVideo).id
                v1.compareTo(v2)
            }
            "duration" -> {
                val v1 = (o1 as FolderVideo).duration
                val v2 = (o2 as FolderVideo).duration
                v1.compareTo(v2)
            }
            "size" -> {
                val v1 = (o1 as FolderVideo).size
                val v2 = (o2 as FolderVideo).size
                v1.compareTo(v2)
            }
            "nickname" -> {
                val v1 = (o1 as FolderVideo).videoAuthor
                val v2 = (o2 as FolderVideo).videoAuthor
                v1.compareTo(v2)
            }
            "downloadTime" -> {
                val v1 = (o1 as FolderVideo).downloadTime
                val v2 = (o2 as FolderVideo).downloadTime
                v1.compareTo(v2)
            }
            else -> 0
        }
        // Negation flips the order. For example, ids 3 and 7 compare negative when ascending and
        // positive when descending.
        return if (ascending) value else - value
    }
}

class FolderViewModelComparatorPlaylist(
    private val field: String,
    private val ascending: Boolean
) : Comparator<Any>{
    override fun compare(o1: Any, o2: Any): Int {
        // Only parentItem fields are compared, so a group's child list never affects its position.
        val value = when(field){
            "id" -> {
                val v1 = (o1 as FolderPlaylistGroup).parentItem.id
                val v2 = (o2 as FolderPlaylistGroup).parentItem.id
                v1.compareTo(v2)
            }
            "playlist_extractor" -> {
                val v1 = (o1 as FolderPlaylistGroup).parentItem.extractor
                val v2 = (o2 as FolderPlaylistGroup).parentItem.extractor
                v1.compareTo(v2)
            }
            "playlist_count" -> {
                val v1 = (o1 as FolderPlaylistGroup).parentItem.itemCount
                val v2 = (o2 as FolderPlaylistGroup).parentItem.itemCount
                v1.compareTo(v2)
            }
            "playlist_title" -> {
                val v1 = (o1 as FolderPlaylistGroup).parentItem.title
                val v2 = (o2 as FolderPlaylistGroup).parentItem.title
                v1.compareTo(v2)
            }
            "downloadTime" -> {
                val v1 = (o1 as FolderPlaylistGroup).parentItem.downloadTime
                val v2 = (o2 as FolderPlaylistGroup).parentItem.downloadTime
                v1.compareTo(v2)
            }
            else -> 0
        }
        return if (ascending) value else - value
    }
}
