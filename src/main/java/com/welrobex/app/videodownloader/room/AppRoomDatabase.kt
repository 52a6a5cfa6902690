/*
 * Declares the Room database over the downloading, folder video and folder playlist tables at
 * schema version 6. It exposes two DAOs and keeps a nullable INSTANCE field that starts as null.
 */
package com.welrobex.app.videodownloader.room

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [DownloadingVideo::class, FolderVideo::class, FolderPlaylist::class], version = 6)
abstract class AppRoomDatabase : RoomDatabase() {

    abstract fun downloadVideoDao(): DownloadingVideoDao

    abstract fun folderVideoDao(): FolderVideoDao

    companion object {
        /**
         * Volatile, so an instance written by one thread is seen by other threads that read it without
         * a lock.
         */
        @Volatile
        var INSTANCE: AppRoomDatabase? = null
    }
}
