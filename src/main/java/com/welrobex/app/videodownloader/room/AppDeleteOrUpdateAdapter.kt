/*
 * Gives Room the SQL and the parameter binding for deleting or updating rows of three tables
 * through one adapter class. classId selects both the statement createQuery returns and the branch
 * bind follows, so one instance always handles one table and one operation. Room prepares that
 * statement and calls bind for each entity. Each branch casts the entity to the class its table
 * stores and binds columns by position, binding NULL for null text fields. Deletes bind only the
 * key; updates bind every column and then the key once more.
 */
package com.welrobex.app.videodownloader.room

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

/**
 * Delete and update adapters for [FolderVideo], [DownloadingVideo] and [FolderPlaylist], chosen by [classId].
 */
class AppDeleteOrUpdateAdapter(val classId: Int) : EntityDeleteOrUpdateAdapter<Any>() {

    /**
     * classId mapping: 0 deletes a folder video, 1 deletes a downloading video, 2 updates a
     * downloading video, 3 deletes a playlist, 4 updates a folder video, and any other value
     * updates a playlist.
     */
    override fun createQuery(): String {
        // A classId such as 5 or -1 lands in else both here and in bind, so the query and the
        // binding still agree on the playlist update.
        when (classId){
            // id appears both in SET and in WHERE. bind puts the same video.id in both places, so
            // the key itself never changes. OR ABORT undoes the statement on a constraint
            // conflict.
            2 -> return "UPDATE OR ABORT `downloading_videos` SET `id` = ?,`videoId` = ?,`status` = ?,`duration` = ?,`progress` = ?,`progressText` = ?,`thumbnailUrl` = ?,`videoTitle` = ?,`videoAuthor` = ?,`videoUrl` = ?,`originalUrl` = ?,`videoPath` = ?,`extractor` = ?,`playlistIndex` = ?,`playListId` = ?,`playlistTitle` = ?,`videoType` = ?,`taskId` = ?,`preference` = ?,`cookies` = ?,`formatId` = ? WHERE `id` = ?"
            // Deletes match only on id; no other column is compared.
            1 -> return "DELETE FROM `downloading_videos` WHERE `id` = ?"
            // folder_playlists is keyed by a text id, bound with bindText, while both video tables
            // use integer ids bound with bindLong.
            3 -> return "DELETE FROM `folder_playlists` WHERE `id` = ?"
            // Sixteen SET columns plus the WHERE id make 17 placeholders, matched by positions 1
            // to 17 in bind's branch 4.
            4 -> return "UPDATE OR ABORT `folder_videos` SET `id` = ?,`size` = ?,`screen` = ?,`duration` = ?,`thumbnailUrl` = ?,`videoTitle` = ?,`videoAuthor` = ?,`videoUrl` = ?,`videoPath` = ?,`extractor` = ?,`playlistIndex` = ?,`playListId` = ?,`playlistTitle` = ?,`videoType` = ?,`downloadTime` = ?,`formatId` = ? WHERE `id` = ?"
            0 -> return "DELETE FROM `folder_videos` WHERE `id` = ?"
            else -> return "UPDATE OR ABORT `folder_playlists` SET `id` = ?,`title` = ?,`thumbnailUrl` = ?,`webUrl` = ?,`extractor` = ?,`itemCount` = ?,`channel` = ?,`uploader` = ?,`downloadTime` = ? WHERE `id` = ?"
        }

    }

    /**
     * Binding positions must line up with the placeholders of createQuery for the same classId.
     * Each update binds the key one extra time, at the last position, for its WHERE clause.
     */
    override fun bind(statement: SQLiteStatement, entity: Any) {
        // Each branch casts the entity to the class its classId implies. An entity of any other
        // class throws ClassCastException before anything is bound.
        when (classId){
            // Twenty-one SET values plus the WHERE id give the 22 positions bound below. Adding a
            // column to the query means adding a bind here and moving the WHERE position up by
            // one.
            2 -> {
                val video = entity as DownloadingVideo
                statement.bindLong(1, video.id)
                // Nullable text columns all follow one pattern: bindNull when the field is null,
                // bindText otherwise. A missing value is therefore stored as SQL NULL.
                val videoId = video.videoId
                if (videoId == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, videoId)
                }
                // status, duration, playlistIndex and videoType are converted with toLong without
                // a null check, so these fields cannot be null.
                statement.bindLong(3, video.status.toLong())
                statement.bindLong(4, video.duration.toLong())
                // bindDouble keeps the fraction, so a progress of 0.5 stays 0.5 and is not cut to
                // 0 as bindLong would do.
                statement.bindDouble(5, video.progress.toDouble())
                val progressText = video.progressText
                if (progressText == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindText(6, progressText)
                }
                val thumbnailUrl = video.thumbnailUrl
                if (thumbnailUrl == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindText(7, thumbnailUrl)
                }
                val videoTitle = video.videoTitle
                if (videoTitle == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindText(8, videoTitle)
                }
                val videoAuthor = video.videoAuthor
                if (videoAuthor == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindText(9, videoAuthor)
                }
                val videoUrl = video.videoUrl
                if (videoUrl == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindText(10, videoUrl)
                }
                val originalUrl = video.originalUrl
                if (originalUrl == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindText(11, originalUrl)
                }
                val videoPath = video.videoPath
                if (videoPath == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindText(12, videoPath)
                }
                val extractor = video.extractor
                if (extractor == null) {
                    statement.bindNull(13)
                } else {
                    statement.bindText(13, extractor)
                }
                // playlistIndex sits at 14, between extractor and playListId, matching its place
                // in the SET list.
                statement.bindLong(14, video.playlistIndex.toLong())
                val playListId = video.playListId
                if (playListId == null) {
                    statement.bindNull(15)
                } else {
                    statement.bindText(15, playListId)
                }
                val playlistTitle = video.playlistTitle
                if (playlistTitle == null) {
                    statement.bindNull(16)
                } else {
                    statement.bindText(16, playlistTitle)
                }
                statement.bindLong(17, video.videoType.toLong())
                val taskId = video.taskId
                if (taskId == null) {
                    statement.bindNull(18)
                } else {
                    statement.bindText(18, taskId)
                }
                // preference and cookies (positions 19 and 20) are written exactly as the entity
                // holds them. Nothing here trims or transforms them.
                val preference = video.preference
                if (preference == null) {
                    statement.bindNull(19)
                } else {
                    statement.bindText(19, preference)
                }
                val cookies = video.cookies
                if (cookies == null) {
                    statement.bindNull(20)
                } else {
                    statement.bindText(20, cookies)
                }
                // formatId at 21 is the last SET column; the WHERE id follows at 22.
                val formatId = video.formatId
                if (formatId == null) {
                    statement.bindNull(21)
                } else {
                    statement.bindText(21, formatId)
                }
                // Position 22 is the WHERE id. It repeats video.id from position 1, so the row is
                // located by its current key.
                statement.bindLong(22, video.id)
            }
            1 -> {
                // A delete binds only the key. A row that does not exist makes the delete affect
                // nothing rather than fail.
                statement.bindLong(1, (entity as DownloadingVideo).id)
            }
            3 -> {
                val id = (entity as FolderPlaylist).id
                // A null playlist id binds NULL. Because id = NULL is never true in SQL, such a
                // delete matches no row.
                if (id == null) {
                    statement.bindNull(1)
                } else {
                    statement.bindText(1, id)
                }
            }
            4 -> {
                val video = entity as FolderVideo
                // Positions 1 to 16 follow the SET order of the folder_videos update.
                statement.bindLong(1, video.id)
                // size is bound without conversion, as is downloadTime at 15, so both fields
                // already hold Long values.
                statement.bindLong(2, video.size)
                // screen is nullable text at position 3, so a folder row without it stores NULL
                // there.
                val screen = video.screen
                if (screen == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, screen)
                }
                statement.bindLong(4, video.duration.toLong())
                val thumbnailUrl = video.thumbnailUrl
                if (thumbnailUrl == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, thumbnailUrl)
                }
                val videoTitle = video.videoTitle
                if (videoTitle == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindText(6, videoTitle)
                }
                val videoAuthor = video.videoAuthor
                if (videoAuthor == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindText(7, videoAuthor)
                }
                val videoUrl = video.videoUrl
                if (videoUrl == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindText(8, videoUrl)
                }
                val videoPath = video.videoPath
                if (videoPath == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindText(9, videoPath)
                }
                val extractor = video.extractor
                if (extractor == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindText(10, extractor)
                }
                statement.bindLong(11, video.playlistIndex.toLong())
                val playListId = video.playListId
                if (playListId == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindText(12, playListId)
                }
                val playlistTitle = video.playlistTitle
                if (playlistTitle == null) {
                    statement.bindNull(13)
                } else {
                    statement.bindText(13, playlistTitle)
                }
                // videoType and downloadTime at 14 and 15 are not null and are bound without
                // checks.
                statement.bindLong(14, video.videoType.toLong())
                statement.bindLong(15, video.downloadTime)
                val formatId = video.formatId
                if (formatId == null) {
                    statement.bindNull(16)
                } else {
                    statement.bindText(16, formatId)
                }
                // Position 17 is the WHERE id and reuses video.id from position 1.
                statement.bindLong(17, video.id)
            }
            // The single placeholder of the folder_videos delete takes the video's id.
            0 -> statement.bindLong(1, (entity as FolderVideo).id)
            else -> {
                // Positions 1 to 9 follow the SET order of the folder_playlists update.
                val playlist = entity as FolderPlaylist
                // Nine SET values and the WHERE id give 10 positions. Positions 1 and 10 both read
                // playlist.id, so the SET writes the key back unchanged.
                val id = playlist.id
                if (id == null) {
                    statement.bindNull(1)
                } else {
                    statement.bindText(1, id)
                }
                // title through uploader (positions 2 to 8, except itemCount at 6) are nullable
                // text. A null writes NULL in that column only.
                val title = playlist.title
                if (title == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, title)
                }
                val thumbnailUrl = playlist.thumbnailUrl
                if (thumbnailUrl == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, thumbnailUrl)
                }
                val webUrl = playlist.webUrl
                if (webUrl == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, webUrl)
                }
                val extractor = playlist.extractor
                if (extractor == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, extractor)
                }
                // itemCount and downloadTime are the only numeric columns in this update, and both
                // are bound without null checks.
                statement.bindLong(6, playlist.itemCount.toLong())
                val channel = playlist.channel
                if (channel == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindText(7, channel)
                }
                val uploader = playlist.uploader
                if (uploader == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindText(8, uploader)
                }
                statement.bindLong(9, playlist.downloadTime)
                // The id is bound again for the WHERE clause at position 10. A null id matches no
                // row, so nothing is updated.
                val whereId = playlist.id
                if (whereId == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindText(10, whereId)
                }
            }
        }
    }
}
