/*
 * Reads playlists from folder_playlists and attaches each one's videos, using a connection
 * supplied by the caller. Both branches follow one plan: bind the argument, resolve column
 * indexes, then step through the rows to collect ids into a map of empty lists. Next it resets,
 * has the DAO fill those lists in one call, and steps again to build a FolderPlaylistGroup from
 * each row and its list. The statement is closed in a finally block on every return or exception.
 */
package com.welrobex.app.videodownloader.room

import androidx.collection.ArrayMap
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

/**
 * classId 0 loads one playlist by id together with its videos, or null if none. Any other value
 * returns every playlist whose title, uploader, extractor or webUrl contains text.
 */
class FolderPlaylistQuery(val dao: FolderVideoDao_Impl, val text: String,private val classId:Int) :
    Function1<SQLiteConnection,Any?> {
    /**
     * The return type is Any? because the branches differ. classId 0 returns one
     * FolderPlaylistGroup or null, any other classId an ArrayList of them, and the caller must
     * cast accordingly.
     */
    override fun invoke(_connection: SQLiteConnection): Any? {
        when (classId) {
            // classId is private and fixed at construction, so one instance always runs the same
            // one of the two queries.
            0 -> {
                // The id must equal text as a whole, unlike the substring search of the other
                // branch.
                val _sql: String = "SELECT * FROM folder_playlists WHERE id = ?"
                // Everything after prepare is inside try, so the finally closes the statement even
                // when a column lookup or a !! throws.
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    if (text == null) {
                        _stmt.bindNull(_argIndex)
                    } else {
                        _stmt.bindText(_argIndex, text)
                    }
                    // Columns are resolved by name once, before any row is read, so the column
                    // order of SELECT * does not matter. A missing column throws here, before any
                    // row is read.
                    val _columnIndexOfId: Int =
                        getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfTitle: Int =
                        getColumnIndexOrThrow(_stmt, "title")
                    val _columnIndexOfThumbnailUrl: Int =
                        getColumnIndexOrThrow(_stmt, "thumbnailUrl")
                    val _columnIndexOfWebUrl: Int =
                        getColumnIndexOrThrow(_stmt, "webUrl")
                    val _columnIndexOfExtractor: Int =
                        getColumnIndexOrThrow(_stmt, "extractor")
                    val _columnIndexOfItemCount: Int =
                        getColumnIndexOrThrow(_stmt, "itemCount")
                    val _columnIndexOfChannel: Int =
                        getColumnIndexOrThrow(_stmt, "channel")
                    val _columnIndexOfUploader: Int =
                        getColumnIndexOrThrow(_stmt, "uploader")
                    val _columnIndexOfDownloadTime: Int =
                        getColumnIndexOrThrow(_stmt, "downloadTime")
                    // First pass: collect the id of every matching playlist. This lets the videos
                    // for all of them be fetched in one call instead of one query per row.
                    val _collectionFolderVideos: ArrayMap<String,ArrayList<FolderVideo>> =
                        ArrayMap<String,ArrayList<FolderVideo>>(0)
                    while (_stmt.step()) {
                        val _tmpKey: String?
                        if (_stmt.isNull(_columnIndexOfId)) {
                            _tmpKey = null
                        } else {
                            _tmpKey = _stmt.getText(_columnIndexOfId)
                        }
                        // A row with a NULL id gets no map entry and is later given an empty video
                        // list.
                        if (_tmpKey != null) {
                            // containsKey keeps one list per id, so duplicate ids in the result
                            // share the same list.
                            if (!_collectionFolderVideos.containsKey(_tmpKey)) {
                                // ArrayMap keeps keys in compact sorted arrays and finds them by
                                // binary search on their hashes, so the lookups in the second pass
                                // stay cheap.
                                _collectionFolderVideos.put(_tmpKey, ArrayList<FolderVideo>())
                            }
                        }
                    }
                    // reset rewinds the statement so the same result set can be walked again.
                    // SQLite keeps the bound id across a reset, so nothing has to be rebound.
                    _stmt.reset()
                    // This must run between the two passes. It fills the lists held in the map,
                    // and the second pass reads those lists.
                    dao.__fetchRelationshipfolderVideosAscomWelrobexAppVideodownloaderRoomFolderVideo(_connection, _collectionFolderVideos)
                    val _result: FolderPlaylistGroup?
                    if (_stmt.step()) {
                        val _tmpId: String?
                        if (_stmt.isNull(_columnIndexOfId)) {
                            _tmpId = null
                        } else {
                            _tmpId = _stmt.getText(_columnIndexOfId)
                        }
                        val _tmpTitle: String?
                        if (_stmt.isNull(_columnIndexOfTitle)) {
                            _tmpTitle = null
                        } else {
                            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                        }
                        val _tmpThumbnailUrl: String?
                        if (_stmt.isNull(_columnIndexOfThumbnailUrl)) {
                            _tmpThumbnailUrl = null
                        } else {
                            _tmpThumbnailUrl = _stmt.getText(_columnIndexOfThumbnailUrl)
                        }
                        val _tmpWebUrl: String?
                        if (_stmt.isNull(_columnIndexOfWebUrl)) {
                            _tmpWebUrl = null
                        } else {
                            _tmpWebUrl = _stmt.getText(_columnIndexOfWebUrl)
                        }
                        val _tmpExtractor: String?
                        if (_stmt.isNull(_columnIndexOfExtractor)) {
                            _tmpExtractor = null
                        } else {
                            _tmpExtractor = _stmt.getText(_columnIndexOfExtractor)
                        }
                        val _tmpItemCount: Int
                        // itemCount is read as a Long and narrowed to Int, so an out-of-range
                        // value wraps. For example, 4294967301 becomes 5.
                        _tmpItemCount = _stmt.getLong(_columnIndexOfItemCount).toInt()
                        val _tmpChannel: String?
                        if (_stmt.isNull(_columnIndexOfChannel)) {
                            _tmpChannel = null
                        } else {
                            _tmpChannel = _stmt.getText(_columnIndexOfChannel)
                        }
                        val _tmpUploader: String?
                        if (_stmt.isNull(_columnIndexOfUploader)) {
                            _tmpUploader = null
                        } else {
                            _tmpUploader = _stmt.getText(_columnIndexOfUploader)
                        }
                        val _tmpDownloadTime: Long
                        // downloadTime is read as a Long with no narrowing, so its full range is
                        // kept.
                        _tmpDownloadTime = _stmt.getLong(_columnIndexOfDownloadTime)
                        // Every text field goes through !!, so a NULL in id, title, thumbnailUrl,
                        // webUrl, extractor, channel or uploader throws NullPointerException here.
                        val _tmpFolderPlaylist: FolderPlaylist = FolderPlaylist(_tmpId!!,_tmpTitle!!,_tmpThumbnailUrl!!,_tmpWebUrl!!,_tmpExtractor!!,_tmpItemCount,_tmpChannel!!,_tmpUploader!!,_tmpDownloadTime)
                        // The id column is read again as the map key, giving the same value as
                        // _tmpId.
                        val _tmpKey_1: String?
                        if (_stmt.isNull(_columnIndexOfId)) {
                            _tmpKey_1 = null
                        } else {
                            _tmpKey_1 = _stmt.getText(_columnIndexOfId)
                        }
                        val _tmpVideos_1: ArrayList<FolderVideo>
                        if (_tmpKey_1 != null) {
                            // The !! holds because every non-null id was put into the map during
                            // the first pass over these same rows.
                            _tmpVideos_1 = _collectionFolderVideos.get(_tmpKey_1)!!
                        } else {
                            _tmpVideos_1 = ArrayList<FolderVideo>()
                        }
                        // The group receives the list object that the DAO filled through the map.
                        _result = FolderPlaylistGroup(_tmpFolderPlaylist,_tmpVideos_1)
                    } else {
                        // No row with this id gives null, not a group with an empty video list.
                        _result = null
                    }
                    return _result;
                } finally {
                    _stmt.close()
                }
            }
            else -> {
                // Wrapping the argument in '%' matches text anywhere in the column, and an empty
                // text matches every non-NULL value. A % or _ inside text still acts as a
                // wildcard. SQLite's LIKE ignores case for ASCII letters by default.
                val _sql : String = ("SELECT * FROM folder_playlists WHERE "
                        + "(`title` LIKE '%' || ? || '%' OR uploader LIKE '%' || ? || '%' " +
                        "OR extractor LIKE '%' || ? || '%' OR webUrl LIKE '%' || ? || '%') "
                        )
                val _stmt = _connection.prepare(_sql)
                try {
                    // The same text fills all four placeholders, numbered in the order they appear
                    // in the SQL.
                    var _argIndex = 1
                    // For example, text "cat" gives the pattern %cat%, which matches a title
                    // "Concatenate" or an uploader "CATS". A NULL column makes its own term fail,
                    // but the other three can still match.
                    _stmt.bindText(_argIndex, text)
                    _argIndex = 2
                    _stmt.bindText(_argIndex, text)
                    _argIndex = 3
                    _stmt.bindText(_argIndex, text)
                    _argIndex = 4
                    _stmt.bindText(_argIndex, text)
                    // The same nine columns as in the id lookup are resolved by name before the
                    // first step.
                    val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfTitle :Int = getColumnIndexOrThrow(_stmt, "title")
                    val _columnIndexOfThumbnailUrl : Int = getColumnIndexOrThrow(_stmt, "thumbnailUrl")
                    val _columnIndexOfWebUrl : Int = getColumnIndexOrThrow(_stmt, "webUrl")
                    val _columnIndexOfExtractor : Int = getColumnIndexOrThrow(_stmt, "extractor")
                    val _columnIndexOfItemCount : Int = getColumnIndexOrThrow(_stmt, "itemCount")
                    val _columnIndexOfChannel : Int = getColumnIndexOrThrow(_stmt, "channel")
                    val _columnIndexOfUploader : Int = getColumnIndexOrThrow(_stmt, "uploader")
                    val _columnIndexOfDownloadTime : Int = getColumnIndexOrThrow(
                        _stmt,
                        "downloadTime"
                    )
                    // As in the id lookup, keys are playlist ids and each value starts as an empty
                    // list.
                    val _collectionFolderVideos : ArrayMap<String, ArrayList<FolderVideo>>  = ArrayMap<String, ArrayList<FolderVideo>>()
                    // First pass over all matching rows: it only gathers ids and builds no
                    // playlist objects yet.
                    while (_stmt.step()) {
                        val _tmpKey: String?
                        if (_stmt.isNull(_columnIndexOfId)) {
                            _tmpKey = null
                        } else {
                            _tmpKey = _stmt.getText(_columnIndexOfId)
                        }
                        if (_tmpKey != null) {
                            if (!_collectionFolderVideos.containsKey(_tmpKey)) {
                                _collectionFolderVideos.put(_tmpKey, ArrayList<FolderVideo>())
                            }
                        }
                    }
                    // Rewinding keeps the four bound copies of text, so the second pass reruns the
                    // same search.
                    _stmt.reset()
                    // Called once for all collected ids however many playlists matched, with an
                    // empty map when nothing matched.
                    dao.__fetchRelationshipfolderVideosAscomWelrobexAppVideodownloaderRoomFolderVideo(_connection, _collectionFolderVideos)
                    // No ORDER BY is given, so playlists come back in whatever order SQLite yields
                    // them.
                    val _result : ArrayList<FolderPlaylistGroup> = ArrayList<FolderPlaylistGroup>()
                    // Second pass: one FolderPlaylistGroup per matching row, each appended to
                    // _result as it is built.
                    while (_stmt.step()) {
                        val _item: FolderPlaylistGroup
                        val _tmpFolderPlaylist: FolderPlaylist
                        val _tmpId: String?
                        if (_stmt.isNull(_columnIndexOfId)) {
                            _tmpId = null
                        } else {
                            _tmpId = _stmt.getText(_columnIndexOfId)
                        }
                        val _tmpTitle: String?
                        if (_stmt.isNull(_columnIndexOfTitle)) {
                            _tmpTitle = null
                        } else {
                            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                        }
                        val _tmpThumbnailUrl: String?
                        if (_stmt.isNull(_columnIndexOfThumbnailUrl)) {
                            _tmpThumbnailUrl = null
                        } else {
                            _tmpThumbnailUrl = _stmt.getText(_columnIndexOfThumbnailUrl)
                        }
                        val _tmpWebUrl: String?
                        if (_stmt.isNull(_columnIndexOfWebUrl)) {
                            _tmpWebUrl = null
                        } else {
                            _tmpWebUrl = _stmt.getText(_columnIndexOfWebUrl)
                        }
                        val _tmpExtractor: String?
                        if (_stmt.isNull(_columnIndexOfExtractor)) {
                            _tmpExtractor = null
                        } else {
                            _tmpExtractor = _stmt.getText(_columnIndexOfExtractor)
                        }
                        val _tmpItemCount: Int
                        // itemCount is narrowed from Long to Int exactly as in the id lookup.
                        _tmpItemCount = _stmt.getLong(_columnIndexOfItemCount).toInt()
                        val _tmpChannel: String?
                        if (_stmt.isNull(_columnIndexOfChannel)) {
                            _tmpChannel = null
                        } else {
                            _tmpChannel = _stmt.getText(_columnIndexOfChannel)
                        }
                        val _tmpUploader: String?
                        if (_stmt.isNull(_columnIndexOfUploader)) {
                            _tmpUploader = null
                        } else {
                            _tmpUploader = _stmt.getText(_columnIndexOfUploader)
                        }
                        val _tmpDownloadTime: Long
                        _tmpDownloadTime = _stmt.getLong(_columnIndexOfDownloadTime)
                        // The same !! rule holds here. A NULL text column in any matching row
                        // throws and ends the whole search, not just that row.
                        _tmpFolderPlaylist = FolderPlaylist(
                            _tmpId!!,
                            _tmpTitle!!,
                            _tmpThumbnailUrl!!,
                            _tmpWebUrl!!,
                            _tmpExtractor!!,
                            _tmpItemCount,
                            _tmpChannel!!,
                            _tmpUploader!!,
                            _tmpDownloadTime
                        )
                        val _tmpKey_1: String?
                        if (_stmt.isNull(_columnIndexOfId)) {
                            _tmpKey_1 = null
                        } else {
                            _tmpKey_1 = _stmt.getText(_columnIndexOfId)
                        }
                        // Here a missing map entry falls back to an empty list instead of
                        // throwing.
                        var _tmpVideos_1: ArrayList<FolderVideo>? = null
                        if (_tmpKey_1 != null) {
                            _tmpVideos_1 = _collectionFolderVideos.get(_tmpKey_1)
                        }
                        if (_tmpVideos_1 == null) {
                            _tmpVideos_1 = ArrayList<FolderVideo>()
                        }
                        // Rows that share an id receive the very same list object, so changing one
                        // group's videos changes the other's.
                        _item = FolderPlaylistGroup(_tmpFolderPlaylist,_tmpVideos_1)
                        _result.add(_item)
                    }
                    // When nothing matches, the result is an empty ArrayList, not null.
                    return _result
                } finally {
                    _stmt.close()
                }
            }
        }

    }
}
