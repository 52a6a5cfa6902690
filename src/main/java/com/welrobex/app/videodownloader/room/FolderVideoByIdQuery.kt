/*
 * Reads the folder_videos row with a given id and turns it into a FolderVideo, or null when none
 * exists. The DAO's getVideoById hands an instance to performSuspending as a read-only block. The
 * statement is prepared, the id bound and every column index resolved by name. A single step then
 * decides between building one FolderVideo and returning null. Nullable text columns are checked
 * with isNull before reading, and the finally block closes the statement on every path.
 */
package com.welrobex.app.videodownloader.room

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

/**
 * Loads one folder video by its numeric id. Returns null when no row matches.
 */
class FolderVideoByIdQuery(val id: Long) : Function1<SQLiteConnection,FolderVideo?> {
    /**
     * Holds no state besides id, so the same instance can be invoked again for the same lookup on
     * any connection Room supplies.
     */
    override fun invoke(_connection: SQLiteConnection): FolderVideo? {
        val _sql: String = "SELECT * FROM folder_videos WHERE id = ?"
        // The prepared statement is owned by this method and must be closed, which the finally
        // below does.
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            // The single placeholder is bound at index 1, since SQLite parameters count from 1.
            var _argIndex: Int = 1
            _stmt.bindLong(_argIndex, id)
            // Columns are looked up by name once, so the order of SELECT * is irrelevant. A column
            // absent from the table throws before stepping.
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
            val _columnIndexOfFormatId: Int = getColumnIndexOrThrow(_stmt, "formatId")
            val _result: FolderVideo?
            if (_stmt.step()) {
                val _tmpId: Long
                // Integer columns are read without an isNull check. In SQLite, integer access on a
                // NULL yields 0.
                _tmpId = _stmt.getLong(_columnIndexOfId)
                val _tmpSize: Long
                // size stays a full Long with no narrowing, and a NULL here reads as 0 like the
                // id.
                _tmpSize = _stmt.getLong(_columnIndexOfSize)
                // Each text column is tested with isNull so that SQL NULL becomes a Kotlin null
                // rather than whatever getText would return for it.
                val _tmpScreen: String?
                if (_stmt.isNull(_columnIndexOfScreen)) {
                    _tmpScreen = null
                } else {
                    _tmpScreen = _stmt.getText(_columnIndexOfScreen)
                }
                val _tmpDuration: Int
                // duration is stored as an integer, read as a Long and narrowed to Int. Values
                // beyond Int range wrap.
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
                // playlistIndex and videoType are narrowed to Int the same way as duration.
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
                // videoType wraps the same way, so a stored 4294967298 becomes 2.
                _tmpVideoType = _stmt.getLong(_columnIndexOfVideoType).toInt()
                val _tmpDownloadTime: Long
                // downloadTime stays a Long, so unlike duration it is never narrowed.
                _tmpDownloadTime = _stmt.getLong(_columnIndexOfDownloadTime)
                val _tmpFormatId: String?
                if (_stmt.isNull(_columnIndexOfFormatId)) {
                    _tmpFormatId = null
                } else {
                    _tmpFormatId = _stmt.getText(_columnIndexOfFormatId)
                }
                // Every text value is forced non-null with !!, so a row holding NULL in any text
                // column throws NullPointerException here instead of returning null. The arguments
                // follow the FolderVideo constructor order, for example size second and formatId
                // last.
                _result = FolderVideo(_tmpId,_tmpSize,_tmpScreen!!,_tmpDuration,_tmpThumbnailUrl!!,_tmpVideoTitle!!,_tmpVideoAuthor!!,_tmpVideoUrl!!,_tmpVideoPath!!,_tmpExtractor!!,_tmpPlaylistIndex,_tmpPlayListId!!,_tmpPlaylistTitle!!,_tmpVideoType,_tmpDownloadTime,_tmpFormatId!!)
            } else {
                // No row for the id, such as an id already deleted, gives null rather than an
                // exception.
                _result = null
            }
            // The result is computed first, then finally closes the statement, then the value is
            // handed back.
            return _result
        } finally {
            // finally closes the statement on a normal return, on a null result and on an
            // exception alike.
            _stmt.close()
        }
    }
}
