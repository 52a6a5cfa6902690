/*
 * Gives shared access to the app database's folder-video DAO and wraps its insert and update in
 * suspending calls.
 */
package com.welrobex.app.videodownloader.utils

import com.welrobex.app.videodownloader.room.AppRoomDatabase
import com.welrobex.app.videodownloader.room.FolderVideo
import com.welrobex.app.videodownloader.room.FolderVideoDao
import kotlinx.coroutines.coroutineScope

/**
 * folderDao is set when this object is first touched, so AppRoomDatabase.INSTANCE must already be
 * set before any FolderDao call.
 */
object DatabaseUtil {

    /**
     * Set on first access to DatabaseUtil; throws if the application's database is still
     * null.
     */
    val folderDao: FolderVideoDao = AppRoomDatabase.INSTANCE!!.let { database ->
        database.downloadVideoDao()
        database.folderVideoDao()
    }

    /**
     * Each method forwards to folderDao inside coroutineScope, so it suspends until the DAO call
     * returns and passes any exception back to its caller.
     */
    object FolderDao {
        suspend fun insert(video: FolderVideo) {
            coroutineScope {
                folderDao.insert(video)
            }
        }

        suspend fun update(video: FolderVideo) {
            coroutineScope {
                folderDao.update(video)
            }
        }
    }
}
