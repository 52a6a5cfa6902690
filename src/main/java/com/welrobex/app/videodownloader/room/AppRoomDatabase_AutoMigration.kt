/*
 * Brings an older database up to version 6 by adding missing NOT NULL text columns one at a time.
 * migrate walks ADDED_COLUMNS in order, asks SQLite whether each column is already present, and
 * runs its ALTER only when it is not. Because of that check, the same code serves every start
 * version.
 */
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
        for ((table, column, alter) in ADDED_COLUMNS) {
            val exists = connection.prepare("SELECT 1 FROM pragma_table_info(?) WHERE name = ?").use {
                it.bindText(1, table)
                it.bindText(2, column)
                it.step()
            }
            // Skipping present columns matters because SQLite rejects an ADD COLUMN for a name the
            // table already has, which would abort the migration.
            if (!exists) {
                connection.execSQL(alter)
            }
        }
    }

    private companion object {
        /**
         * SQLite refuses ADD COLUMN with NOT NULL unless a non-NULL DEFAULT is given. That default
         * also fills the new column in every existing row: old rows get extractor 'Unknown' and
         * cookies ''.
         */
        val ADDED_COLUMNS = listOf(
            Triple("downloading_videos", "extractor", "ALTER TABLE `downloading_videos` ADD COLUMN `extractor` TEXT NOT NULL DEFAULT 'Unknown'"),
            Triple("downloading_videos", "playlistTitle", "ALTER TABLE `downloading_videos` ADD COLUMN `playlistTitle` TEXT NOT NULL DEFAULT ''"),
            Triple("downloading_videos", "preference", "ALTER TABLE `downloading_videos` ADD COLUMN `preference` TEXT NOT NULL DEFAULT ''"),
            Triple("downloading_videos", "cookies", "ALTER TABLE `downloading_videos` ADD COLUMN `cookies` TEXT NOT NULL DEFAULT ''"),
            Triple("downloading_videos", "formatId", "ALTER TABLE `downloading_videos` ADD COLUMN `formatId` TEXT NOT NULL DEFAULT ''"),
            Triple("folder_videos", "extractor", "ALTER TABLE `folder_videos` ADD COLUMN `extractor` TEXT NOT NULL DEFAULT 'Unknown'"),
            Triple("folder_videos", "playlistTitle", "ALTER TABLE `folder_videos` ADD COLUMN `playlistTitle` TEXT NOT NULL DEFAULT ''"),
            Triple("folder_videos", "formatId", "ALTER TABLE `folder_videos` ADD COLUMN `formatId` TEXT NOT NULL DEFAULT ''"),
            Triple("folder_playlists", "extractor", "ALTER TABLE `folder_playlists` ADD COLUMN `extractor` TEXT NOT NULL DEFAULT 'Unknown'"),
        )
    }
}
