/*
 * Runs one read on an open connection and maps each matching downloading_videos row to a
 * DownloadingVideo, returning them as a list. A caller builds it with a video type and passes it
 * to code that invokes Function1 callbacks with a SQLiteConnection. invoke prepares the statement,
 * binds the filter twice, resolves every column index, steps through the rows and closes the
 * statement in a finally block. Any throwable, checked or not, leaves invoke through rethrow.
 */
package com.welrobex.app.videodownloader.room;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import androidx.room.util.SQLiteStatementUtil;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Loads every row of downloading_videos whose status is not 3, filtered by videoType. The result
 * is an empty list when nothing matches.
 */
public final class UnfinishedDownloadsQuery implements Function1 {
    /**
     * The filter value. It is bound fresh on every invoke, so one instance can run the same query
     * repeatedly.
     */
    public final int videoType;

    public UnfinishedDownloadsQuery(int videoType) {
        this.videoType = videoType;
    }

    /**
     * The parameter is Object because of the raw Function1. Anything other than a SQLiteConnection
     * fails the cast inside the try and is rethrown as thrown.
     */
    @Override
    public final Object invoke(Object connection) {
        // If prepare itself throws, no statement exists yet, so the outer catch rethrows without
        // any close.
        try {
            // Unfinished downloads; a video type of 0 matches every type.
            SQLiteStatement statement = ((SQLiteConnection) connection)
                    .prepare("SELECT * FROM downloading_videos WHERE status != 3 AND (? = 0 OR videoType = ?)");
            // The same value fills both placeholders. For example, 0 binds 0 and 0 and matches
            // every row, while 2 binds 2 and 2 and keeps only rows whose videoType is 2.
            long type = this.videoType;
            // Declared outside the inner try so it can be returned after the finally block has
            // closed the statement.
            ArrayList list;
            try {
                // SQLite placeholders are 1-based: index 1 is the ? = 0 test and index 2 is the
                // videoType comparison.
                statement.bindLong(1, type);
                statement.bindLong(2, type);
                // Indices are looked up by name once, before stepping, so the column order of
                // SELECT * does not matter.
                int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                int videoIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "videoId");
                int statusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status");
                int durationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "duration");
                int progressIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "progress");
                int progressTextIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "progressText");
                int thumbnailUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "thumbnailUrl");
                int videoTitleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "videoTitle");
                int videoAuthorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "videoAuthor");
                int videoUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "videoUrl");
                int originalUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "originalUrl");
                int videoPathIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "videoPath");
                int extractorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "extractor");
                int playlistIndexIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "playlistIndex");
                int playListIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "playListId");
                int playlistTitleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "playlistTitle");
                int videoTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "videoType");
                int taskIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "taskId");
                int preferenceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "preference");
                int cookiesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "cookies");
                int formatIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "formatId");
                // Created only after every column has been found, so a missing column throws
                // before any row is read.
                list = new ArrayList<>();
                // Each true from step() moves to the next row, and the getters below read only
                // that current row.
                while (statement.step()) {
                    // id is read as a full long and is not narrowed, unlike the int columns.
                    long id = statement.getLong(idIndex);
                    // Text columns go through isNull and become null. Numeric columns are read
                    // directly, since the schema declares them NOT NULL.
                    String videoId = statement.isNull(videoIdIndex) ? null : statement.getText(videoIdIndex);
                    // The stored INTEGER is narrowed to int, so values outside the int range lose
                    // their high bits.
                    int status = (int) statement.getLong(statusIndex);
                    int duration = (int) statement.getLong(durationIndex);
                    // REAL is read as a double and narrowed to float.
                    float progress = (float) statement.getDouble(progressIndex);
                    String progressText = statement.isNull(progressTextIndex) ? null : statement.getText(progressTextIndex);
                    String thumbnailUrl = statement.isNull(thumbnailUrlIndex) ? null : statement.getText(thumbnailUrlIndex);
                    String videoTitle = statement.isNull(videoTitleIndex) ? null : statement.getText(videoTitleIndex);
                    String videoAuthor = statement.isNull(videoAuthorIndex) ? null : statement.getText(videoAuthorIndex);
                    String videoUrl = statement.isNull(videoUrlIndex) ? null : statement.getText(videoUrlIndex);
                    String originalUrl = statement.isNull(originalUrlIndex) ? null : statement.getText(originalUrlIndex);
                    String videoPath = statement.isNull(videoPathIndex) ? null : statement.getText(videoPathIndex);
                    String extractor = statement.isNull(extractorIndex) ? null : statement.getText(extractorIndex);
                    // playlistIndex gets the same int narrowing as status and duration.
                    int playlistIndex = (int) statement.getLong(playlistIndexIndex);
                    String playListId = statement.isNull(playListIdIndex) ? null : statement.getText(playListIdIndex);
                    String playlistTitle = statement.isNull(playlistTitleIndex) ? null : statement.getText(playlistTitleIndex);
                    // Kept apart from the videoType field: the field is the filter and may be 0,
                    // while this is each row's own type.
                    int rowVideoType = (int) statement.getLong(videoTypeIndex);
                    String taskId = statement.isNull(taskIdIndex) ? null : statement.getText(taskIdIndex);
                    String preference = statement.isNull(preferenceIndex) ? null : statement.getText(preferenceIndex);
                    String cookies = statement.isNull(cookiesIndex) ? null : statement.getText(cookiesIndex);
                    String formatId = statement.isNull(formatIdIndex) ? null : statement.getText(formatIdIndex);
                    // The arguments follow the column order of the downloading_videos table.
                    list.add(new DownloadingVideo(id, videoId, status, duration, progress, progressText, thumbnailUrl,
                            videoTitle, videoAuthor, videoUrl, originalUrl, videoPath, extractor, playlistIndex,
                            playListId, playlistTitle, rowVideoType, taskId, preference, cookies, formatId));
                }
            } finally {
                // Closes the statement whether stepping finishes normally or throws.
                statement.close();
            }
            // Reached only when the inner block finished normally. The list holds one
            // DownloadingVideo per row, in whatever order SQLite returned them, since the query
            // has no ORDER BY.
            return list;
        } catch (Throwable thrown) {
            // A failure propagates and no partial list is returned.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchecked, as the Kotlin caller expects.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so checked exceptions pass through unwrapped.
        throw (T) thrown;
    }
}
