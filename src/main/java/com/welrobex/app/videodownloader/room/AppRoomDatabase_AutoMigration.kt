package com.welrobex.app.videodownloader.room

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * The auto-migrations 1→2 … 5→6. The schemas of versions 1 to 5 are not kept, so each step adds
 * whichever of the columns that version 6 declares with a DEFAULT its table still lacks; the first
 * step adds them all and the later ones find nothing left to add.
 */
class AppRoomDatabase_AutoMigration(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(connection: SQLiteConnection) {
        for ((table, column, default) in ADDED_COLUMNS) {
            val exists = connection.prepare("SELECT 1 FROM pragma_table_info(?) WHERE name = ?").use {
                it.bindText(1, table)
                it.bindText(2, column)
                it.step()
            }
            if (!exists) {
                connection.execSQL("ALTER TABLE `$table` ADD COLUMN `$column` TEXT NOT NULL DEFAULT $default")
            }
        }
    }

    private companion object {
        val ADDED_COLUMNS = listOf(
            Triple("downloading_videos", "extractor", "'Unknown'"),
            Triple("downloading_videos", "playlistTitle", "''"),
            Triple("downloading_videos", "preference", "''"),
            Triple("downloading_videos", "cookies", "''"),
            Triple("downloading_videos", "formatId", "''"),
            Triple("folder_videos", "extractor", "'Unknown'"),
            Triple("folder_videos", "playlistTitle", "''"),
            Triple("folder_videos", "formatId", "''"),
            Triple("folder_playlists", "extractor", "'Unknown'"),
        )
    }
}
