package com.welrobex.app.videodownloader.room;

import androidx.appcompat.widget.TooltipPopup;
import androidx.room.InvalidationTracker;
import androidx.room.Room;
import androidx.room.RoomOpenDelegate;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo$Column;
import androidx.sqlite.SQLiteConnection;
import androidx.work.impl.WorkDatabaseMigrations$1;

import coil.size.Dimension;

import com.google.android.gms.common.internal.zzs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.ResultKt;

import okhttp3.Dispatcher;

/**
 * Tables, schema checks and DAOs for the three tables named in the invalidation tracker.
 */
public final class AppRoomDatabase_Impl extends AppRoomDatabase {
    /**
     * Volatile for the double-checked lazy creation in the DAO getters.
     */
    public volatile Dispatcher _downloadingVideoDao;
    public volatile TooltipPopup _folderVideoDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        Map shadowTablesMap = new HashMap(0);
        Map viewTables = new HashMap(0);
        // These names must match the tables created below. There are no shadow tables or views to
        // map.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "downloading_videos", "folder_videos", "folder_playlists");
    }

    @Override
    public final RoomOpenDelegate createOpenDelegate() {
        // Database version 6, which the automigration chain must end at. The first string is also
        // written into room_master_table in createAllTables, so the two must stay identical.
        return new RoomOpenDelegate(6, "3689355e5a4055458114918fe044e230", "ade8a69c06ae8011c5f0fc2f08395580") {
            public void createAllTables(SQLiteConnection connection) {
                // Each DEFAULT here must appear in onValidateSchema written exactly the same,
                // quotes included, such as 'Unknown' or '', or validation will report a mismatch.
                ResultKt.execSQL(connection, "CREATE TABLE IF NOT EXISTS `downloading_videos` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `videoId` TEXT NOT NULL, `status` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `progress` REAL NOT NULL, `progressText` TEXT NOT NULL, `thumbnailUrl` TEXT NOT NULL, `videoTitle` TEXT NOT NULL, `videoAuthor` TEXT NOT NULL, `videoUrl` TEXT NOT NULL, `originalUrl` TEXT NOT NULL, `videoPath` TEXT NOT NULL, `extractor` TEXT NOT NULL DEFAULT 'Unknown', `playlistIndex` INTEGER NOT NULL, `playListId` TEXT NOT NULL, `playlistTitle` TEXT NOT NULL DEFAULT '', `videoType` INTEGER NOT NULL, `taskId` TEXT NOT NULL, `preference` TEXT NOT NULL DEFAULT '', `cookies` TEXT NOT NULL DEFAULT '', `formatId` TEXT NOT NULL DEFAULT '')");
                ResultKt.execSQL(connection, "CREATE TABLE IF NOT EXISTS `folder_videos` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `size` INTEGER NOT NULL, `screen` TEXT NOT NULL, `duration` INTEGER NOT NULL, `thumbnailUrl` TEXT NOT NULL, `videoTitle` TEXT NOT NULL, `videoAuthor` TEXT NOT NULL, `videoUrl` TEXT NOT NULL, `videoPath` TEXT NOT NULL, `extractor` TEXT NOT NULL DEFAULT 'Unknown', `playlistIndex` INTEGER NOT NULL, `playListId` TEXT NOT NULL, `playlistTitle` TEXT NOT NULL DEFAULT '', `videoType` INTEGER NOT NULL, `downloadTime` INTEGER NOT NULL, `formatId` TEXT NOT NULL DEFAULT '')");
                // The id is a TEXT primary key with no autoincrement, so every insert must supply
                // it.
                ResultKt.execSQL(connection, "CREATE TABLE IF NOT EXISTS `folder_playlists` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `thumbnailUrl` TEXT NOT NULL, `webUrl` TEXT NOT NULL, `extractor` TEXT NOT NULL DEFAULT 'Unknown', `itemCount` INTEGER NOT NULL, `channel` TEXT NOT NULL, `uploader` TEXT NOT NULL, `downloadTime` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                ResultKt.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps a single row with id 42, so running this again
                // overwrites the row instead of failing.
                ResultKt.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3689355e5a4055458114918fe044e230')");
            }

            // room_master_table is not dropped here. Only the three data tables are.
            public void  dropAllTables(SQLiteConnection connection) {
                ResultKt.execSQL(connection, "DROP TABLE IF EXISTS `downloading_videos`");
                ResultKt.execSQL(connection, "DROP TABLE IF EXISTS `folder_videos`");
                ResultKt.execSQL(connection, "DROP TABLE IF EXISTS `folder_playlists`");
            }

            public void  onCreate(SQLiteConnection connection) {
            }

            public void  onOpen(SQLiteConnection connection) throws Exception {
                // Runs on every open, so table changes are tracked from the first query onward.
                AppRoomDatabase_Impl.this.internalInitInvalidationTracker(connection);
            }

            public void  onPreMigrate(SQLiteConnection connection) throws Exception {
                // Runs before any migration step.
                Dimension.dropFtsSyncTriggers(connection);
            }

            public void  onPostMigrate(SQLiteConnection connection) {
            }

            public zzs  onValidateSchema(SQLiteConnection connection) throws Exception {
                // The map is sized for the 21 columns of downloading_videos. Only id gets 1 as its
                // first argument, because it is the only primary-key column. Every column is NOT
                // NULL.
                Map columnsDownloadingVideos = new HashMap(21);
                columnsDownloadingVideos.put("id", new TableInfo$Column(1, "id", "INTEGER", null, true, 1));
                columnsDownloadingVideos.put("videoId", new TableInfo$Column(0, "videoId", "TEXT", null, true, 1));
                columnsDownloadingVideos.put("status", new TableInfo$Column(0, "status", "INTEGER", null, true, 1));
                columnsDownloadingVideos.put("duration", new TableInfo$Column(0, "duration", "INTEGER", null, true, 1));
                columnsDownloadingVideos.put("progress", new TableInfo$Column(0, "progress", "REAL", null, true, 1));
                columnsDownloadingVideos.put("progressText", new TableInfo$Column(0, "progressText", "TEXT", null, true, 1));
                columnsDownloadingVideos.put("thumbnailUrl", new TableInfo$Column(0, "thumbnailUrl", "TEXT", null, true, 1));
                columnsDownloadingVideos.put("videoTitle", new TableInfo$Column(0, "videoTitle", "TEXT", null, true, 1));
                columnsDownloadingVideos.put("videoAuthor", new TableInfo$Column(0, "videoAuthor", "TEXT", null, true, 1));
                columnsDownloadingVideos.put("videoUrl", new TableInfo$Column(0, "videoUrl", "TEXT", null, true, 1));
                columnsDownloadingVideos.put("originalUrl", new TableInfo$Column(0, "originalUrl", "TEXT", null, true, 1));
                columnsDownloadingVideos.put("videoPath", new TableInfo$Column(0, "videoPath", "TEXT", null, true, 1));
                columnsDownloadingVideos.put("extractor", new TableInfo$Column(0, "extractor", "TEXT", "'Unknown'", true, 1));
                columnsDownloadingVideos.put("playlistIndex", new TableInfo$Column(0, "playlistIndex", "INTEGER", null, true, 1));
                columnsDownloadingVideos.put("playListId", new TableInfo$Column(0, "playListId", "TEXT", null, true, 1));
                columnsDownloadingVideos.put("playlistTitle", new TableInfo$Column(0, "playlistTitle", "TEXT", "''", true, 1));
                columnsDownloadingVideos.put("videoType", new TableInfo$Column(0, "videoType", "INTEGER", null, true, 1));
                columnsDownloadingVideos.put("taskId", new TableInfo$Column(0, "taskId", "TEXT", null, true, 1));
                columnsDownloadingVideos.put("preference", new TableInfo$Column(0, "preference", "TEXT", "''", true, 1));
                columnsDownloadingVideos.put("cookies", new TableInfo$Column(0, "cookies", "TEXT", "''", true, 1));
                columnsDownloadingVideos.put("formatId", new TableInfo$Column(0, "formatId", "TEXT", "''", true, 1));
                Set foreignKeysDownloadingVideos = new HashSet(0);
                Set indicesDownloadingVideos = new HashSet(0);
                TableInfo _infoDownloadingVideos = new TableInfo("downloading_videos", columnsDownloadingVideos, foreignKeysDownloadingVideos, indicesDownloadingVideos);
                TableInfo _existingDownloadingVideos = Room.read(connection, "downloading_videos");
                // Returns at the first table that differs, so later tables are not checked. The
                // message shows both the expected and the found layouts.
                if (!_infoDownloadingVideos.equals(_existingDownloadingVideos)) {
                    return new zzs(false, "downloading_videos(com.welrobex.app.videodownloader.room.DownloadingVideo).\n Expected:\n" + _infoDownloadingVideos + "\n Found:\n" + _existingDownloadingVideos);
                }
                // folder_videos has 16 columns. Compared with downloading_videos it lacks status,
                // progress, originalUrl, taskId and similar columns, and adds size, screen and
                // downloadTime.
                Map columnsFolderVideos = new HashMap(16);
                columnsFolderVideos.put("id", new TableInfo$Column(1, "id", "INTEGER", null, true, 1));
                columnsFolderVideos.put("size", new TableInfo$Column(0, "size", "INTEGER", null, true, 1));
                columnsFolderVideos.put("screen", new TableInfo$Column(0, "screen", "TEXT", null, true, 1));
                columnsFolderVideos.put("duration", new TableInfo$Column(0, "duration", "INTEGER", null, true, 1));
                columnsFolderVideos.put("thumbnailUrl", new TableInfo$Column(0, "thumbnailUrl", "TEXT", null, true, 1));
                columnsFolderVideos.put("videoTitle", new TableInfo$Column(0, "videoTitle", "TEXT", null, true, 1));
                columnsFolderVideos.put("videoAuthor", new TableInfo$Column(0, "videoAuthor", "TEXT", null, true, 1));
                columnsFolderVideos.put("videoUrl", new TableInfo$Column(0, "videoUrl", "TEXT", null, true, 1));
                columnsFolderVideos.put("videoPath", new TableInfo$Column(0, "videoPath", "TEXT", null, true, 1));
                columnsFolderVideos.put("extractor", new TableInfo$Column(0, "extractor", "TEXT", "'Unknown'", true, 1));
                columnsFolderVideos.put("playlistIndex", new TableInfo$Column(0, "playlistIndex", "INTEGER", null, true, 1));
                columnsFolderVideos.put("playListId", new TableInfo$Column(0, "playListId", "TEXT", null, true, 1));
                columnsFolderVideos.put("playlistTitle", new TableInfo$Column(0, "playlistTitle", "TEXT", "''", true, 1));
                columnsFolderVideos.put("videoType", new TableInfo$Column(0, "videoType", "INTEGER", null, true, 1));
                columnsFolderVideos.put("downloadTime", new TableInfo$Column(0, "downloadTime", "INTEGER", null, true, 1));
                columnsFolderVideos.put("formatId", new TableInfo$Column(0, "formatId", "TEXT", "''", true, 1));
                Set foreignKeysFolderVideos = new HashSet(0);
                Set indicesFolderVideos = new HashSet(0);
                TableInfo _infoFolderVideos = new TableInfo("folder_videos", columnsFolderVideos, foreignKeysFolderVideos, indicesFolderVideos);
                TableInfo _existingFolderVideos = Room.read(connection, "folder_videos");
                if (!_infoFolderVideos.equals(_existingFolderVideos)) {
                    return new zzs(false, "folder_videos(com.welrobex.app.videodownloader.room.FolderVideo).\n Expected:\n" + _infoFolderVideos + "\n Found:\n" + _existingFolderVideos);
                }
                // The 9 columns of folder_playlists. The primary key id is TEXT, not INTEGER.
                Map columnsFolderPlaylists = new HashMap(9);
                columnsFolderPlaylists.put("id", new TableInfo$Column(1, "id", "TEXT", null, true, 1));
                columnsFolderPlaylists.put("title", new TableInfo$Column(0, "title", "TEXT", null, true, 1));
                columnsFolderPlaylists.put("thumbnailUrl", new TableInfo$Column(0, "thumbnailUrl", "TEXT", null, true, 1));
                columnsFolderPlaylists.put("webUrl", new TableInfo$Column(0, "webUrl", "TEXT", null, true, 1));
                columnsFolderPlaylists.put("extractor", new TableInfo$Column(0, "extractor", "TEXT", "'Unknown'", true, 1));
                columnsFolderPlaylists.put("itemCount", new TableInfo$Column(0, "itemCount", "INTEGER", null, true, 1));
                columnsFolderPlaylists.put("channel", new TableInfo$Column(0, "channel", "TEXT", null, true, 1));
                columnsFolderPlaylists.put("uploader", new TableInfo$Column(0, "uploader", "TEXT", null, true, 1));
                columnsFolderPlaylists.put("downloadTime", new TableInfo$Column(0, "downloadTime", "INTEGER", null, true, 1));
                Set foreignKeysFolderPlaylists = new HashSet(0);
                Set indicesFolderPlaylists = new HashSet(0);
                TableInfo _infoFolderPlaylists = new TableInfo("folder_playlists", columnsFolderPlaylists, foreignKeysFolderPlaylists, indicesFolderPlaylists);
                TableInfo _existingFolderPlaylists = Room.read(connection, "folder_playlists");
                if (!_infoFolderPlaylists.equals(_existingFolderPlaylists)) {
                    return new zzs(false, "folder_playlists(com.welrobex.app.videodownloader.room.FolderPlaylist).\n Expected:\n" + _infoFolderPlaylists + "\n Found:\n" + _existingFolderPlaylists);
                }
                // This point is reached only when all three tables match.
                return new zzs(true, null);
            }
        };
    }

    @Override
    public final Dispatcher downloadVideoDao() {
        Dispatcher _tmp;
        // Fast path: a volatile read with no lock once the DAO exists.
        if (this._downloadingVideoDao != null) {
            return this._downloadingVideoDao;
        }
        // Rechecks under the lock so that racing threads create only one instance.
        synchronized (this) {
            if (this._downloadingVideoDao == null) {
                Dispatcher dispatcher = new Dispatcher();
                // Lambda2 casts readyAsyncCalls to FolderVideoDao_Impl$1 and both running fields
                // to FolderVideoDao_Impl$3. Changing these types makes those casts fail at
                // runtime.
                dispatcher.executorServiceOrNull = this;
                dispatcher.readyAsyncCalls = new FolderVideoDao_Impl$1(1);
                dispatcher.runningAsyncCalls = new FolderVideoDao_Impl$3(1);
                dispatcher.runningSyncCalls = new FolderVideoDao_Impl$3(2);
                this._downloadingVideoDao = dispatcher;
            }
            _tmp = this._downloadingVideoDao;
        }
        return _tmp;
    }

    @Override
    public final TooltipPopup folderVideoDao() {
        TooltipPopup _tmp;
        if (this._folderVideoDao != null) {
            return this._folderVideoDao;
        }
        synchronized (this) {
            // Same double-checked pattern as downloadVideoDao.
            if (this._folderVideoDao == null) {
                this._folderVideoDao = new TooltipPopup(this);
            }
            _tmp = this._folderVideoDao;
        }
        return _tmp;
    }

    @Override
    public final Map getRequiredTypeConverters() {
        // Neither DAO class needs a type converter, so both map to empty lists.
        Map _typeConvertersMap = new HashMap();
        _typeConvertersMap.put(Dispatcher.class, Collections.emptyList());
        _typeConvertersMap.put(TooltipPopup.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final List getAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        // Each step starts where the previous one ends: 1→2, 2→3 and so on up to 5→6, matching
        // version 6 in the open delegate.
        List _autoMigrations = new ArrayList();
        _autoMigrations.add(new WorkDatabaseMigrations$1(1, 2, 7));
        _autoMigrations.add(new WorkDatabaseMigrations$1(2, 3, 8));
        _autoMigrations.add(new WorkDatabaseMigrations$1(3, 4, 9));
        _autoMigrations.add(new WorkDatabaseMigrations$1(4, 5, 10));
        _autoMigrations.add(new WorkDatabaseMigrations$1(5, 6, 11));
        return _autoMigrations;
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        // No automigration needs a spec object.
        return new HashSet();
    }
}
