/*
 * Performs one write of a FolderVideo through the dao's adapters on whatever connection it is
 * invoked with, so a caller can hand it to code that runs a SQLiteConnection callback.
 */
package com.welrobex.app.videodownloader.room

import androidx.sqlite.SQLiteConnection

/**
 * classId picks the action: 0 and any other value pass the video to a AppDeleteOrUpdateAdapter handle,
 * while 1 returns the result of insertAndReturnId.
 */
class FolderVideoWrite(val dao: FolderVideoDao_Impl, val video: FolderVideo, private val classId:Int) :
    Function1<SQLiteConnection,Any?> {
    /**
     * Delete and update return Unit, so only the insert case gives the caller a value, the new row
     * id. The connection is used as given and is never closed here.
     */
    override fun invoke(_connection: SQLiteConnection): Any {
        when (classId) {
            0 -> {
                dao.__deleteAdapterOfFolderVideo.handle(_connection, video)
                return Unit
            }
            1 -> {
                return dao.__insertAdapterOfFolderVideo.insertAndReturnId(_connection, video)
            }
            else -> {
                dao.__updateAdapterOfFolderVideo.handle(_connection, video)
                return Unit
            }
        }
    }
}
