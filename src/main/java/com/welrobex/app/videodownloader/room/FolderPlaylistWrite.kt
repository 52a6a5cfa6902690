/*
 * Performs one playlist write on a given connection, chosen by classId: 0 deletes through the
 * DAO's delete adapter, 1 inserts with its own INSERT OR REPLACE statement, and any other value
 * updates through the update adapter. FolderVideoDao_Impl builds one per call and passes it to
 * performSuspending, which runs it as a writable transaction.
 */
package com.welrobex.app.videodownloader.room

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

class FolderPlaylistWrite(val dao: FolderVideoDao_Impl, val playlist: FolderPlaylist,private val classId:Int) :
    Function1<SQLiteConnection,Any?> {
    override fun invoke(_connection: SQLiteConnection): Any {
        when (classId) {
            0 -> {
                dao.__deleteAdapterOfFolderPlaylist.handle(_connection, playlist)
                return Unit
            }
            1 -> {
                // INSERT OR REPLACE means a playlist whose id already exists replaces the stored
                // row instead of failing.
                val _stmt: SQLiteStatement = _connection.prepare("INSERT OR REPLACE INTO `folder_playlists` (`id`,`title`,`thumbnailUrl`,`webUrl`,`extractor`,`itemCount`,`channel`,`uploader`,`downloadTime`) VALUES (?,?,?,?,?,?,?,?,?)")
                // use closes the statement even when bind or step throws.
                _stmt.use {
                    dao.__insertAdapterOfFolderPlaylist.bind(_stmt, playlist)
                    _stmt.step()
                }
                return Unit
            }
            else -> {
                // Any classId besides 0 and 1, such as the 2 that the DAO's playlist update
                // passes, lands here.
                dao.__updateAdapterOfFolderPlaylist.handle(_connection, playlist)
                return Unit
            }
        }
    }
}
