package com.welrobex.app.videodownloader.room

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The database is built as YYApplication does.
@RunWith(RobolectricTestRunner::class)
class AppRoomDatabaseTest {

    @Test
    fun downloadsAndSavedVideosGoThroughTheDaos() = runBlocking {
        val database = Room.databaseBuilder(ApplicationProvider.getApplicationContext<Application>(),
            AppRoomDatabase::class.java, "yy_database").build()
        val downloads = DownloadRepository(database.downloadVideoDao())
        val running = DownloadingVideo(videoUrl = "http://127.0.0.1/a", taskId = "a", status = 1)
        val finished = DownloadingVideo(videoUrl = "http://127.0.0.1/b", taskId = "b", status = 3)
        downloads.insert(running)
        downloads.insert(finished)
        // Only the unfinished row is restarted and counted in the badge, until it finishes too.
        assertEquals(listOf("a"), downloads.getDownloadVideoSuspend().map { it.taskId })
        assertEquals(1, downloads.dao.getAllDownloadingVideos().first().size)
        running.status = 3
        downloads.update(running)
        assertEquals(0, downloads.getDownloadVideoSuspend().size)

        val folders = FolderRepository(database.folderVideoDao())
        folders.insert(FolderPlaylist("p1", "List", "", "", "Unknown", 1, "", "", 1))
        folders.dao.insert(FolderVideo(0, 10, "1x1", 1, "", "Clip", "", "", "/Download/clip.mp4", "Unknown", 1, "p1", "List", 1, 1, ""))
        val saved = folders.dao.find("/Download/clip.mp4")!!
        assertEquals("Clip", saved.videoTitle)
        assertEquals(listOf(saved.id), folders.dao.getPlaylistGroupById("p1").first()!!.playLists.map { it.id })
        database.close()
    }
}
