/*
 * Carries out each DownloadingVideoDao call on __db. A write runs a DownloadingVideoWrite, whose
 * last argument picks update, insert or delete through the three adapters held here. The LiveData
 * and Flow reads re-run their query whenever downloading_videos is invalidated.
 */
package com.welrobex.app.videodownloader.room

import androidx.lifecycle.LiveData
import androidx.room.RoomDatabase
import androidx.room.TransactorLambda
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.flow.Flow

/**
 * What Room generates for [DownloadingVideoDao]: the adapters of downloading_videos and each query
 * run on [__db].
 */
@Suppress("UNCHECKED_CAST")
class DownloadingVideoDao_Impl(@JvmField val __db: RoomDatabase) : DownloadingVideoDao {
    /**
     * classId 1 selects the downloading_videos INSERT OR REPLACE with nullif on id.
     */
    @JvmField val __insertAdapterOfDownloadingVideo = AppInsertAdapter(1)
    @JvmField val __deleteAdapterOfDownloadingVideo = AppDeleteOrUpdateAdapter(1)
    @JvmField val __updateAdapterOfDownloadingVideo = AppDeleteOrUpdateAdapter(2)

    override val items: LiveData<List<DownloadingVideo>> = __db.invalidationTracker.createLiveData(
        arrayOf("downloading_videos"), false, TransactorLambda(18) as (SQLiteConnection) -> List<DownloadingVideo>)

    /**
     * The flags ask performSuspending for a writable connection inside a transaction, and the Long
     * comes from insertAndReturnId.
     */
    override suspend fun insert(video: DownloadingVideo): Long =
        performSuspending(__db, false, true, DownloadingVideoWrite(this, video, 1)) as Long

    override suspend fun update(video: DownloadingVideo) {
        performSuspending(__db, false, true, DownloadingVideoWrite(this, video, 0))
    }

    override suspend fun delete(video: DownloadingVideo) {
        performSuspending(__db, false, true, DownloadingVideoWrite(this, video, 2))
    }

    /**
     * Same query object kind as items, delivered as a Flow instead of LiveData.
     */
    override fun getAllDownloadingVideos(): Flow<List<DownloadingVideo>> = createFlow(__db, false,
        arrayOf("downloading_videos"), TransactorLambda(18) as (SQLiteConnection) -> List<DownloadingVideo>)

    /**
     * videoType is captured in the query object when the Flow is built, so each call yields a
     * separate Flow for that type.
     */
    override fun getDownloadingVideos(videoType: Int): Flow<List<DownloadingVideo>> = createFlow(__db, false,
        arrayOf("downloading_videos"), UnfinishedDownloadsQuery(videoType) as (SQLiteConnection) -> List<DownloadingVideo>)

    /**
     * Here the flags ask for a read-only connection with no transaction, and the list is read once
     * rather than observed.
     */
    override suspend fun getDownloadVideoSuspend(): List<DownloadingVideo> =
        performSuspending(__db, true, false, TransactorLambda(19) as (SQLiteConnection) -> List<DownloadingVideo>)

    override suspend fun getPreparingDownloadVideoSuspend(): List<DownloadingVideo> =
        performSuspending(__db, true, false, TransactorLambda(19) as (SQLiteConnection) -> List<DownloadingVideo>)
}
