/*
 * Declares the Room queries and writes for saved videos and saved playlists, from which Room
 * produces FolderVideoDao_Impl; the Flow methods emit again when the tables they read change.
 */
package com.welrobex.app.videodownloader.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

/**
 * Saved videos and playlists. An empty search text matches every row and a video type of 0 every
 * type.
 */
@Dao
interface FolderVideoDao {
    @Insert
    suspend fun insert(video: FolderVideo): Long

    @Update
    suspend fun update(video: FolderVideo)

    @Delete
    suspend fun delete(video: FolderVideo)

    /**
     * If several rows share the path, only one is returned.
     */
    @Query("SELECT * FROM folder_videos WHERE videoPath = :path")
    suspend fun find(path: String): FolderVideo?

    @Query("SELECT * FROM folder_videos WHERE id = :id")
    suspend fun getVideoById(id: Long): FolderVideo?

    @Query("SELECT * FROM folder_videos WHERE (videoTitle LIKE '%' || :text || '%' OR videoAuthor LIKE '%' || :text || '%' OR extractor LIKE '%' || :text || '%' OR videoUrl LIKE '%' || :text || '%') AND (:videoType = 0 OR videoType = :videoType)")
    fun searchVideos(text: String, videoType: Int): Flow<List<FolderVideo>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(playlist: FolderPlaylist)

    @Update
    suspend fun update(playlist: FolderPlaylist)

    @Delete
    suspend fun delete(playlist: FolderPlaylist)

    @Query("SELECT * FROM folder_playlists WHERE id = :id")
    suspend fun getPlaylistById(id: String): FolderPlaylist?

    @Transaction
    @Query("SELECT * FROM folder_playlists WHERE id = :id")
    fun getPlaylistGroupById(id: String): Flow<FolderPlaylistGroup?>

    @Transaction
    @Query("SELECT * FROM folder_playlists WHERE title LIKE '%' || :text || '%' OR uploader LIKE '%' || :text || '%' OR extractor LIKE '%' || :text || '%' OR webUrl LIKE '%' || :text || '%'")
    fun searchPlaylists(text: String): Flow<List<FolderPlaylistGroup>>
}
