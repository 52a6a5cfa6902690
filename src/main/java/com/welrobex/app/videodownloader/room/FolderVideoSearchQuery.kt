/*
 * Runs the text and type search over folder_videos and turns every matching row into a
 * FolderVideo. FolderVideoDao_Impl passes an instance to createFlow, which invokes it again
 * whenever folder_videos changes, so each invoke prepares, binds and reads a fresh statement. The
 * same search text is bound to four placeholders and the type to two. Column indexes are resolved
 * by name, and each row is decoded into a list that is returned once the statement is closed.
 */
package com.welrobex.app.videodownloader.room

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

/**
 * Searches folder videos for text in videoTitle, videoAuthor, extractor or videoUrl, optionally
 * limited to one videoType.
 */
class FolderVideoSearchQuery(val text: String, val videoType: Int) :
    Function1<SQLiteConnection,Any?> {
    /**
     * Declared through Function1<SQLiteConnection, Any?> but returns List<FolderVideo>, which is
     * why the DAO casts it before handing it to createFlow.
     */
    override fun invoke(_connection: SQLiteConnection): List<FolderVideo> {
        // The clause (? = 0 OR videoType = ?) makes 0 mean "any type". For example, videoType 0
        // returns matches of every type, while 2 returns only rows whose videoType is 2. An empty
        // text matches every non-NULL column.
        val _sql: String = ("SELECT * FROM folder_videos WHERE "
                + "(`videoTitle` LIKE '%' || ? || '%' " +
                "OR videoAuthor LIKE '%' || ? || '%' " +
                "OR extractor LIKE '%' || ? || '%' " +
                "OR videoUrl LIKE '%' || ? || '%') " +
                "AND (? = 0 OR videoType = ?)")
        // SQLite's LIKE ignores ASCII case and treats % and _ inside text as wildcards. For
        // example, the text cat becomes %cat% and matches a title Concatenate.
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        // The try starts right after prepare, so a failure in any bind, lookup or step still
        // reaches the close in finally.
        try {
            // Placeholders are positional: 1 to 4 take text and 5 to 6 take videoType. Both of the
            // last two must be bound, because the type filter uses each once.
            var _argIndex: Int = 1
            // Each ? is a separate parameter, so text is bound four times. One left unbound would
            // be NULL, and LIKE against NULL never matches that column.
            _stmt.bindText(_argIndex, text)
            _argIndex = 2
            _stmt.bindText(_argIndex, text)
            _argIndex = 3
            _stmt.bindText(_argIndex, text)
            _argIndex = 4
            _stmt.bindText(_argIndex, text)
            // Positions 5 and 6 must hold the same value; binding 5 as 0 and 6 as 2 would switch
            // the type filter off entirely.
            _argIndex = 5
            // Widening Int to Long loses nothing, so the comparison with the stored integer is
            // exact.
            _stmt.bindLong(_argIndex, videoType.toLong())
            _argIndex = 6
            _stmt.bindLong(_argIndex, videoType.toLong())
            // Lookups come after binding but before step, and each name must exist in the result
            // or getColumnIndexOrThrow throws.
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "size")
            val _columnIndexOfScreen: Int = getColumnIndexOrThrow(_stmt, "screen")
            val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
            val _columnIndexOfThumbnailUrl: Int = getColumnIndexOrThrow(_stmt, "thumbnailUrl")
            val _columnIndexOfVideoTitle: Int = getColumnIndexOrThrow(_stmt, "videoTitle")
            val _columnIndexOfVideoAuthor: Int = getColumnIndexOrThrow(_stmt, "videoAuthor")
            val _columnIndexOfVideoUrl: Int = getColumnIndexOrThrow(_stmt, "videoUrl")
            val _columnIndexOfVideoPath: Int = getColumnIndexOrThrow(_stmt, "videoPath")
            val _columnIndexOfExtractor: Int = getColumnIndexOrThrow(_stmt, "extractor")
            val _columnIndexOfPlaylistIndex: Int = getColumnIndexOrThrow(_stmt, "playlistIndex")
            val _columnIndexOfPlayListId: Int = getColumnIndexOrThrow(_stmt, "playListId")
            val _columnIndexOfPlaylistTitle: Int = getColumnIndexOrThrow(_stmt, "playlistTitle")
            val _columnIndexOfVideoType: Int = getColumnIndexOrThrow(_stmt, "videoType")
            val _columnIndexOfDownloadTime: Int = getColumnIndexOrThrow(_stmt, "downloadTime")
            // All sixteen lookups run once per invoke, not once per row, so the loop only reads by
            // index.
            val _columnIndexOfFormatId: Int = getColumnIndexOrThrow(_stmt, "formatId")
            // When nothing matches, the result is an empty list, never null.
            val _result: MutableList<FolderVideo> = mutableListOf<FolderVideo>()
            // Each step yields one matching row. There is no ORDER BY, so rows arrive in whatever
            // order SQLite produces.
            while (_stmt.step()) {
                val _item: FolderVideo
                val _tmpId: Long
                // Integer columns skip isNull, so a NULL id, size or downloadTime reads as 0.
                _tmpId = _stmt.getLong(_columnIndexOfId)
                val _tmpSize: Long
                _tmpSize = _stmt.getLong(_columnIndexOfSize)
                // Text columns are checked with isNull so that SQL NULL maps to Kotlin null before
                // the constructor call.
                val _tmpScreen: String?
                if (_stmt.isNull(_columnIndexOfScreen)) {
                    _tmpScreen = null
                } else {
                    _tmpScreen = _stmt.getText(_columnIndexOfScreen)
                }
                val _tmpDuration: Int
                // duration, playlistIndex and videoType are read as Long and narrowed to Int.
                // Values beyond Int range wrap.
                _tmpDuration = _stmt.getLong(_columnIndexOfDuration).toInt()
                val _tmpThumbnailUrl: String?
                if (_stmt.isNull(_columnIndexOfThumbnailUrl)) {
                    _tmpThumbnailUrl = null
                } else {
                    _tmpThumbnailUrl = _stmt.getText(_columnIndexOfThumbnailUrl)
                }
                val _tmpVideoTitle: String?
                if (_stmt.isNull(_columnIndexOfVideoTitle)) {
                    _tmpVideoTitle = null
                } else {
                    _tmpVideoTitle = _stmt.getText(_columnIndexOfVideoTitle)
                }
                val _tmpVideoAuthor: String?
                if (_stmt.isNull(_columnIndexOfVideoAuthor)) {
                    _tmpVideoAuthor = null
                } else {
                    _tmpVideoAuthor = _stmt.getText(_columnIndexOfVideoAuthor)
                }
                val _tmpVideoUrl: String?
                if (_stmt.isNull(_columnIndexOfVideoUrl)) {
                    _tmpVideoUrl = null
                } else {
                    _tmpVideoUrl = _stmt.getText(_columnIndexOfVideoUrl)
                }
                val _tmpVideoPath: String?
                if (_stmt.isNull(_columnIndexOfVideoPath)) {
                    _tmpVideoPath = null
                } else {
                    _tmpVideoPath = _stmt.getText(_columnIndexOfVideoPath)
                }
                val _tmpExtractor: String?
                if (_stmt.isNull(_columnIndexOfExtractor)) {
                    _tmpExtractor = null
                } else {
                    _tmpExtractor = _stmt.getText(_columnIndexOfExtractor)
                }
                val _tmpPlaylistIndex: Int
                // A stored playlistIndex of 4294967301 wraps to 5 after toInt.
                _tmpPlaylistIndex = _stmt.getLong(_columnIndexOfPlaylistIndex).toInt()
                val _tmpPlayListId: String?
                if (_stmt.isNull(_columnIndexOfPlayListId)) {
                    _tmpPlayListId = null
                } else {
                    _tmpPlayListId = _stmt.getText(_columnIndexOfPlayListId)
                }
                val _tmpPlaylistTitle: String?
                if (_stmt.isNull(_columnIndexOfPlaylistTitle)) {
                    _tmpPlaylistTitle = null
                } else {
                    _tmpPlaylistTitle = _stmt.getText(_columnIndexOfPlaylistTitle)
                }
                val _tmpVideoType: Int
                _tmpVideoType = _stmt.getLong(_columnIndexOfVideoType).toInt()
                val _tmpDownloadTime: Long
                _tmpDownloadTime = _stmt.getLong(_columnIndexOfDownloadTime)
                val _tmpFormatId: String?
                if (_stmt.isNull(_columnIndexOfFormatId)) {
                    _tmpFormatId = null
                } else {
                    _tmpFormatId = _stmt.getText(_columnIndexOfFormatId)
                }
                // Each text value is forced with !!, so one NULL text column in any matching row
                // throws NullPointerException and the whole search fails, not only that row.
                _item = FolderVideo(
                    _tmpId,
                    _tmpSize,
                    _tmpScreen!!,
                    _tmpDuration,
                    _tmpThumbnailUrl!!,
                    _tmpVideoTitle!!,
                    _tmpVideoAuthor!!,
                    _tmpVideoUrl!!,
                    _tmpVideoPath!!,
                    _tmpExtractor!!,
                    _tmpPlaylistIndex,
                    _tmpPlayListId!!,
                    _tmpPlaylistTitle!!,
                    _tmpVideoType,
                    _tmpDownloadTime,
                    _tmpFormatId!!
                )
                // Rows are appended in step order, so the list mirrors the query's order.
                _result.add(_item)
            }
            // The MutableList is returned as a List, and createFlow emits it as the newest value.
            return _result
        } finally {
            // finally closes the statement even if a column lookup or step throws.
            _stmt.close()
        }
    }
}
