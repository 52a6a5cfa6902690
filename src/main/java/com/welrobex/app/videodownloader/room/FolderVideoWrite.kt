package com.welrobex.app.videodownloader.room

import androidx.sqlite.SQLiteConnection

/**
 * classId picks the action: 0 and any other value pass the video to a FolderVideoDaoImpl3 handle,
 * while 1 returns the result of insertAndReturnId.
 */
class FolderVideoDaoImplLambda0(val popup: FolderVideoDao_Impl, val video: FolderVideo, private val classId:Int) :
    Function1<SQLiteConnection,Any?> {
    override fun invoke(_connection: SQLiteConnection): Any {
        when (classId) {
            0 -> {
                popup.__deleteAdapterOfFolderVideo.handle(_connection, video)
                return Unit
            }
            1 -> {
                return popup.__insertAdapterOfFolderVideo.insertAndReturnId(_connection, video)
            }
            else -> {
                popup.__updateAdapterOfFolderVideo.handle(_connection, video)
                return Unit
            }
        }
    }
}
