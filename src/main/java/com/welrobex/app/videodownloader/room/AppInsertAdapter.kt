/*
 * Turns an entity object into the values of one prepared INSERT for one of three tables. The
 * single classId, fixed at construction, drives both methods: createQuery picks the SQL text, and
 * bind picks the entity cast and the order of values. The two must line up placeholder for
 * placeholder. Room's EntityInsertAdapter prepares the statement from createQuery, calls bind with
 * the entity and then steps the statement.
 */
package com.welrobex.app.videodownloader.room

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

/**
 * Insert adapters for [FolderVideo], [DownloadingVideo] and [FolderPlaylist], chosen by [classId].
 */
class AppInsertAdapter(val classId: Int) : EntityInsertAdapter<Any>() {
    /**
     * Binding positions must match the column list that createQuery returns for the same classId.
     * Each nullable string is bound as SQL NULL when it is null.
     */
    public override fun bind(statement: SQLiteStatement, entity: Any) {

        // classId is a val, so this when and the one in createQuery always take matching branches
        // for a given adapter. If the entity passed in is not the type its branch expects, the
        // cast throws ClassCastException before any value is bound.
        when (classId) {
            // classId 0 is FolderVideo, which fills 16 placeholders.
            0 -> {
                val video = entity as FolderVideo
                // The SQL wraps this value in nullif(?, 0), so an id of 0 is stored as NULL. For
                // an integer primary key, that lets SQLite assign the next rowid.
                statement.bindLong(1, video.id)
                // Only placeholder 1 is wrapped in nullif, so a size of 0 is stored as 0, not as
                // NULL.
                statement.bindLong(2, video.size)
                val screen = video.screen
                if (screen == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, screen)
                }
                // duration, playlistIndex and videoType are Ints widened to Long, while size and
                // downloadTime are already Long and are bound unchanged.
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
                statement.bindLong(14, video.videoType.toLong())
                statement.bindLong(15, video.downloadTime)
                val formatId = video.formatId
                if (formatId == null) {
                    statement.bindNull(16)
                } else {
                    // formatId is placeholder 16, the last in folder_videos' column list. A new
                    // column must be bound after it here and listed after formatId in the SQL, or
                    // every value after the insertion point lands in the wrong column.
                    statement.bindText(16, formatId)
                }
            }
            // classId 1 is DownloadingVideo, which fills 21 placeholders. It has no downloadTime,
            // but it adds status, progress, progressText, originalUrl, taskId, preference and
            // cookies.
            1 -> {
                val video = entity as DownloadingVideo
                // The same nullif(?, 0) applies here, but the SQL uses OR REPLACE. An id of 0
                // still gets a new key, while an id such as 7 that already exists makes SQLite
                // delete row 7 and insert this one instead of aborting.
                statement.bindLong(1, video.id)
                val videoId = video.videoId
                if (videoId == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, videoId)
                }
                // status and duration are Ints widened to Long, so the bound values are exact.
                statement.bindLong(3, video.status.toLong())
                statement.bindLong(4, video.duration.toLong())
                // progress is the only real-valued column and is bound as a double.
                statement.bindDouble(5, video.progress.toDouble())
                val progressText = video.progressText
                if (progressText == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindText(6, progressText)
                }
                // thumbnailUrl, videoTitle, videoAuthor and videoUrl keep their FolderVideo order
                // but sit two places later, at 7 to 10 instead of 5 to 8, because videoId, status,
                // progress and progressText come first.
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
                // After originalUrl takes 11, shared fields shift by three: videoPath is 12 here
                // but 9 for FolderVideo. The two branches therefore cannot reuse each other's
                // indexes.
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
                // preference and cookies, at 19 and 20, are bound only for downloading_videos,
                // since FolderVideo has neither.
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
                val formatId = video.formatId
                if (formatId == null) {
                    statement.bindNull(21)
                } else {
                    // formatId fills placeholder 21, the last of the 21 in the downloading_videos
                    // SQL.
                    statement.bindText(21, formatId)
                }
            }
            else ->{
                // Any other classId is FolderPlaylist. Its id is text and is bound as given, with
                // no nullif, so a null id inserts NULL.
                val playlist = entity as FolderPlaylist
                val id = playlist.id
                if (id == null) {
                    statement.bindNull(1)
                } else {
                    statement.bindText(1, id)
                }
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
                // webUrl is placeholder 4, one of the four columns that FolderPlaylistQuery
                // searches with LIKE.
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
                // itemCount is widened to Long before binding.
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
                // downloadTime fills the ninth and last placeholder, matching the nine columns of
                // the folder_playlists SQL.
                statement.bindLong(9, playlist.downloadTime)
            }
        }

    }

    /**
     * folder_videos uses OR ABORT, so a duplicate id fails the insert and undoes that statement.
     * The other two tables use OR REPLACE, which deletes the existing row with that key and
     * inserts the new one.
     */
    override fun createQuery(): String {
        // Any classId other than 0 or 1 yields the folder_playlists SQL, matching the else branch
        // of bind, so 2 and 7 both act as FolderPlaylist.
        when (classId){
            // An example of the nullif handling: a FolderVideo with id 0 gets a new key, while id
            // 42 is inserted as 42 and aborts if 42 already exists.
            0 -> return "INSERT OR ABORT INTO `folder_videos` (`id`,`size`,`screen`,`duration`,`thumbnailUrl`,`videoTitle`,`videoAuthor`,`videoUrl`,`videoPath`,`extractor`,`playlistIndex`,`playListId`,`playlistTitle`,`videoType`,`downloadTime`,`formatId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
            // Lists 21 columns against 21 placeholders, and only the first is wrapped in nullif.
            1 -> return "INSERT OR REPLACE INTO `downloading_videos` (`id`,`videoId`,`status`,`duration`,`progress`,`progressText`,`thumbnailUrl`,`videoTitle`,`videoAuthor`,`videoUrl`,`originalUrl`,`videoPath`,`extractor`,`playlistIndex`,`playListId`,`playlistTitle`,`videoType`,`taskId`,`preference`,`cookies`,`formatId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
            else -> return "INSERT OR REPLACE INTO `folder_playlists` (`id`,`title`,`thumbnailUrl`,`webUrl`,`extractor`,`itemCount`,`channel`,`uploader`,`downloadTime`) VALUES (?,?,?,?,?,?,?,?,?)"
        }
    }
}
