/*
 * Declares the operations on downloading_videos, offered as LiveData, as Flow or as one-shot
 * suspend calls.
 */
package com.welrobex.app.videodownloader.room

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

/**
 * The downloads table. Status 3 is a finished download, so "unfinished" is every other status.
 */
@Dao
interface DownloadingVideoDao {
    @get:Query("SELECT * FROM downloading_videos WHERE status != 3")
    val items: LiveData<List<DownloadingVideo>>

    /**
     * REPLACE overwrites a row with the same key, and the returned Long is the rowid of the row
     * just inserted.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(video: DownloadingVideo): Long

    @Update
    suspend fun update(video: DownloadingVideo)

    @Delete
    suspend fun delete(video: DownloadingVideo)

    @Query("SELECT * FROM downloading_videos WHERE status != 3")
    fun getAllDownloadingVideos(): Flow<List<DownloadingVideo>>

    /**
     * Passing 0 turns off the type filter. videoType 0 returns every unfinished row, while 2
     * returns only unfinished rows whose videoType is 2.
     */
    @Query("SELECT * FROM downloading_videos WHERE status != 3 AND (:videoType = 0 OR videoType = :videoType)")
    fun getDownloadingVideos(videoType: Int): Flow<List<DownloadingVideo>>

    @Query("SELECT * FROM downloading_videos WHERE status != 3")
    suspend fun getDownloadVideoSuspend(): List<DownloadingVideo>

    @Query("SELECT * FROM downloading_videos WHERE status != 3")
    suspend fun getPreparingDownloadVideoSuspend(): List<DownloadingVideo>
}
