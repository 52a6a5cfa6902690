/*
 * Checks the Room upgrade of yy_database from version 5. The test writes a version 5 file by hand
 * with raw SQLite, then opens it through Room's builder, which migrates and checks the schema on
 * first access. Reading the single folder_videos row back shows that the newer columns receive
 * their defaults.
 */
package com.welrobex.app.videodownloader.room

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppRoomDatabaseUpgradeTest {

    // A version 5 database without the columns that carry a DEFAULT is migrated, passes the schema
    // check, and its rows read back with the defaults.
    @Test
    fun olderDatabaseIsMigratedToVersionSix() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // The file that Room opens under the same name; its parent folder may not exist yet in a
        // fresh test.
        SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("yy_database").apply { parentFile!!.mkdirs() }, null).use {
            it.execSQL("CREATE TABLE `downloading_videos` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `videoId` TEXT NOT NULL, `status` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `progress` REAL NOT NULL, `progressText` TEXT NOT NULL, `thumbnailUrl` TEXT NOT NULL, `videoTitle` TEXT NOT NULL, `videoAuthor` TEXT NOT NULL, `videoUrl` TEXT NOT NULL, `originalUrl` TEXT NOT NULL, `videoPath` TEXT NOT NULL, `playlistIndex` INTEGER NOT NULL, `playListId` TEXT NOT NULL, `videoType` INTEGER NOT NULL, `taskId` TEXT NOT NULL)")
            it.execSQL("CREATE TABLE `folder_videos` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `size` INTEGER NOT NULL, `screen` TEXT NOT NULL, `duration` INTEGER NOT NULL, `thumbnailUrl` TEXT NOT NULL, `videoTitle` TEXT NOT NULL, `videoAuthor` TEXT NOT NULL, `videoUrl` TEXT NOT NULL, `videoPath` TEXT NOT NULL, `playlistIndex` INTEGER NOT NULL, `playListId` TEXT NOT NULL, `videoType` INTEGER NOT NULL, `downloadTime` INTEGER NOT NULL)")
            it.execSQL("CREATE TABLE `folder_playlists` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `thumbnailUrl` TEXT NOT NULL, `webUrl` TEXT NOT NULL, `itemCount` INTEGER NOT NULL, `channel` TEXT NOT NULL, `uploader` TEXT NOT NULL, `downloadTime` INTEGER NOT NULL, PRIMARY KEY(`id`))")
            // Thirteen values, one for each version 5 column; extractor and formatId are not there
            // yet.
            it.execSQL("INSERT INTO folder_videos VALUES (1, 10, '1x1', 1, '', 'Clip', '', '', '/Download/clip.mp4', 0, '', 1, 1)")
            // Setting the user version to 5 makes Room migrate the file rather than create a new
            // one.
            it.version = 5
        }
        // build does not open the file; the first query does, and the migration runs then.
        val database = Room.databaseBuilder(context, AppRoomDatabase::class.java, "yy_database").build()
        val saved = database.folderVideoDao().find("/Download/clip.mp4")!!
        assertEquals("Unknown", saved.extractor)
        assertEquals("", saved.formatId)
        database.close()
    }
}
