/*
 * Carries out FolderVideoDao on a RoomDatabase. Writes are wrapped in FolderVideoWrite or
 * FolderPlaylistWrite and run through performSuspending as writable transactions. Reads use either
 * a small inline block or a query class, and reactive reads go through createFlow with the table
 * names whose changes re-run them. Playlist groups get their videos from the relationship fetch
 * method, which batches playlist ids into IN queries and fills a caller-supplied map.
 * readFolderVideo decodes a row only when its columns follow FOLDER_VIDEO_COLUMNS.
 */
package com.welrobex.app.videodownloader.room

import androidx.collection.ArrayMap
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow

/**
 * What Room generates for [FolderVideoDao]: the adapters of folder_videos and folder_playlists, and
 * each query run on [__db].
 */
class FolderVideoDao_Impl(val __db: RoomDatabase) : FolderVideoDao {
    /**
     * These adapters are public because the write classes, such as FolderPlaylistWrite, call them
     * through their DAO reference.
     */
    val __insertAdapterOfFolderVideo = AppInsertAdapter(0)
    val __insertAdapterOfFolderPlaylist = AppInsertAdapter(2)
    val __deleteAdapterOfFolderVideo = AppDeleteOrUpdateAdapter(0)
    val __updateAdapterOfFolderVideo = AppDeleteOrUpdateAdapter(4)
    val __deleteAdapterOfFolderPlaylist = AppDeleteOrUpdateAdapter(3)
    val __updateAdapterOfFolderPlaylist = AppDeleteOrUpdateAdapter(5)

    override suspend fun insert(video: FolderVideo): Long {
        // The arguments ask for a writable connection inside a transaction. The block's result is
        // cast to Long, so the insert block must yield a Long.
        return performSuspending(
            __db,
            false,
            true,
            FolderVideoWrite(this, video, 1)
        ) as Long
    }

    override suspend fun update(video: FolderVideo) {
        performSuspending(
            __db,
            false,
            true,
            FolderVideoWrite(this, video, 2)
        )
    }

    override suspend fun delete(video: FolderVideo) {
        performSuspending(
            __db,
            false,
            true,
            FolderVideoWrite(this, video, 0)
        )
    }

    override suspend fun find(path: String): FolderVideo? {
        // Read-only and outside a transaction, since a single SELECT is run; only the first
        // matching row is decoded.
        return performSuspending(__db, true, false) { _connection ->
            _connection.prepare("SELECT $FOLDER_VIDEO_COLUMNS FROM `folder_videos` WHERE `videoPath` = ?").use { _stmt ->
                _stmt.bindText(1, path)
                if (_stmt.step()) readFolderVideo(_stmt) else null
            }
        }
    }

    override suspend fun getVideoById(id: Long): FolderVideo? {
        return performSuspending<FolderVideo?>(
            __db,
            true,
            false,
            FolderVideoByIdQuery(id)
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun searchVideos(text: String, videoType: Int): Flow<List<FolderVideo>> {
        // Not run in a transaction, and re-run whenever folder_videos changes. The cast is needed
        // because FolderVideoSearchQuery is typed to return Any?.
        return createFlow(__db, false, arrayOf("folder_videos"),
            FolderVideoSearchQuery(text, videoType) as (SQLiteConnection) -> List<FolderVideo>)
    }

    /**
     * Codes passed to FolderPlaylistWrite: 1 inserts or replaces, 2 updates and 0 deletes.
     */
    override suspend fun insert(playlist: FolderPlaylist) {
        performSuspending(
            __db,
            false,
            true,
            FolderPlaylistWrite(this, playlist, 1)
        )
    }

    override suspend fun update(playlist: FolderPlaylist) {
        performSuspending(
            __db,
            false,
            true,
            FolderPlaylistWrite(this, playlist, 2)
        )
    }

    override suspend fun delete(playlist: FolderPlaylist) {
        performSuspending(
            __db,
            false,
            true,
            FolderPlaylistWrite(this, playlist, 0)
        )
    }

    override suspend fun getPlaylistById(id: String): FolderPlaylist? {
        return performSuspending(__db, true, false) { _connection ->
            _connection.prepare("SELECT `id`,`title`,`thumbnailUrl`,`webUrl`,`extractor`,`itemCount`,`channel`,`uploader`,`downloadTime` FROM `folder_playlists` WHERE `id` = ?").use { _stmt ->
                _stmt.bindText(1, id)
                // Indices follow the SELECT list, so itemCount is 5 and downloadTime is 8;
                // reordering the list means changing these too.
                if (!_stmt.step()) null
                else FolderPlaylist(_stmt.getText(0), _stmt.getText(1), _stmt.getText(2), _stmt.getText(3), _stmt.getText(4),
                    _stmt.getLong(5).toInt(), _stmt.getText(6), _stmt.getText(7), _stmt.getLong(8))
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun getPlaylistGroupById(id: String): Flow<FolderPlaylistGroup?> {
        // The transaction and both table names are needed because a group is read from
        // folder_playlists and folder_videos, so a change to either emits again.
        return createFlow<FolderPlaylistGroup?>(
            __db,
            true,
            arrayOf("folder_videos", "folder_playlists"),
            FolderPlaylistQuery(this, id, 0) as (SQLiteConnection) -> FolderPlaylistGroup?
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun searchPlaylists(text: String): Flow<List<FolderPlaylistGroup>> {
        return createFlow(__db, true, arrayOf("folder_videos", "folder_playlists"),
            FolderPlaylistQuery(this, text, 1) as (SQLiteConnection) -> List<FolderPlaylistGroup>)
    }

    /**
     * Fills each playlist id's list in [_map] with the videos whose playListId is that id.
     */
    fun __fetchRelationshipfolderVideosAscomWelrobexAppVideodownloaderRoomFolderVideo(
        _connection: SQLiteConnection, _map: ArrayMap<String, ArrayList<FolderVideo>>
    ) {
        // An empty map has no ids to look up, so no statement is prepared.
        if (_map.isEmpty()) return
        // More ids than the bind-parameter limit allows are split by recursiveFetchArrayMap into
        // smaller maps, each filled by a recursive call, so every statement stays under the limit.
        if (_map.size > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            recursiveFetchArrayMap(_map, true) {
                __fetchRelationshipfolderVideosAscomWelrobexAppVideodownloaderRoomFolderVideo(_connection, it)
            }
            return
        }
        val _stringBuilder = StringBuilder("SELECT $FOLDER_VIDEO_COLUMNS FROM `folder_videos` WHERE `playListId` IN (")
        // appendPlaceholders writes one ? per key, separated by commas; three playlist ids give IN
        // (?,?,?).
        appendPlaceholders(_stringBuilder, _map.size)
        _stringBuilder.append(")")
        _connection.prepare(_stringBuilder.toString()).use { _stmt ->
            _map.keys.forEachIndexed { index, key -> _stmt.bindText(index + 1, key) }
            while (_stmt.step()) {
                // Column 11 is playListId in FOLDER_VIDEO_COLUMNS. The ?. only appends to lists
                // already in the map and never adds a key.
                _map[_stmt.getText(11)]?.add(readFolderVideo(_stmt))
            }
        }
    }

    // Reads a row selected with FOLDER_VIDEO_COLUMNS, whose order is the constructor's.
    private fun readFolderVideo(s: SQLiteStatement) = FolderVideo(
        s.getLong(0), s.getLong(1), s.getText(2), s.getLong(3).toInt(), s.getText(4), s.getText(5), s.getText(6),
        s.getText(7), s.getText(8), s.getText(9), s.getLong(10).toInt(), s.getText(11), s.getText(12),
        s.getLong(13).toInt(), s.getLong(14), s.getText(15)
    )

    private companion object {
        // This order must match readFolderVideo and the index 11 read in the relationship fetch.
        const val FOLDER_VIDEO_COLUMNS = "`id`,`size`,`screen`,`duration`,`thumbnailUrl`,`videoTitle`,`videoAuthor`," +
            "`videoUrl`,`videoPath`,`extractor`,`playlistIndex`,`playListId`,`playlistTitle`,`videoType`,`downloadTime`,`formatId`"
    }
}
