/*
 * Supplies the concrete schema for a Room database of three tables, downloading_videos,
 * folder_videos and folder_playlists, at schema version 6. When the database file is opened, the
 * library uses createOpenDelegate: createAllTables builds a fresh database, onValidateSchema
 * checks each table on disk against the expected column layout, and onOpen attaches the
 * invalidation tracker to the connection. getAutoMigrations supplies the step-by-step path that
 * brings files from versions 1 through 5 up to 6. The two DAO accessors each build their
 * implementation lazily, once per database instance, and hand it this database object.
 */
package com.welrobex.app.videodownloader.room;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppRoomDatabase_Impl extends AppRoomDatabase {
    /**
     * Cached DAO instances, null until the matching accessor is first called; volatile so the
     * unlocked fast-path read in the accessors sees a fully constructed object.
     */
    public volatile DownloadingVideoDao _downloadingVideoDao;
    public volatile FolderVideoDao _folderVideoDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // No shadow tables or views exist, so both maps stay empty and only the three named tables
        // are watched for changes; room_master_table is left out on purpose.
        Map shadowTablesMap = new HashMap(0);
        Map viewTables = new HashMap(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "downloading_videos", "folder_videos", "folder_playlists");
    }

    @Override
    public final RoomOpenDelegate createOpenDelegate() {
        // The first argument is the schema version and must equal the target of the last
        // auto-migration (5 to 6). The second string is the same one written into
        // room_master_table in createAllTables.
        return new RoomOpenDelegate(6, "3689355e5a4055458114918fe044e230", "adc44d4595ff3b61054977c58609ecff") {
            public void createAllTables(SQLiteConnection connection) {
                // IF NOT EXISTS lets this run on a file that already holds the table. Each DEFAULT
                // here must match the default string given for that column in onValidateSchema,
                // quotes included, or validation reports a mismatch.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `downloading_videos` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `videoId` TEXT NOT NULL, `status` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `progress` REAL NOT NULL, `progressText` TEXT NOT NULL, `thumbnailUrl` TEXT NOT NULL, `videoTitle` TEXT NOT NULL, `videoAuthor` TEXT NOT NULL, `videoUrl` TEXT NOT NULL, `originalUrl` TEXT NOT NULL, `videoPath` TEXT NOT NULL, `extractor` TEXT NOT NULL DEFAULT 'Unknown', `playlistIndex` INTEGER NOT NULL, `playListId` TEXT NOT NULL, `playlistTitle` TEXT NOT NULL DEFAULT '', `videoType` INTEGER NOT NULL, `taskId` TEXT NOT NULL, `preference` TEXT NOT NULL DEFAULT '', `cookies` TEXT NOT NULL DEFAULT '', `formatId` TEXT NOT NULL DEFAULT '')");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `folder_videos` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `size` INTEGER NOT NULL, `screen` TEXT NOT NULL, `duration` INTEGER NOT NULL, `thumbnailUrl` TEXT NOT NULL, `videoTitle` TEXT NOT NULL, `videoAuthor` TEXT NOT NULL, `videoUrl` TEXT NOT NULL, `videoPath` TEXT NOT NULL, `extractor` TEXT NOT NULL DEFAULT 'Unknown', `playlistIndex` INTEGER NOT NULL, `playListId` TEXT NOT NULL, `playlistTitle` TEXT NOT NULL DEFAULT '', `videoType` INTEGER NOT NULL, `downloadTime` INTEGER NOT NULL, `formatId` TEXT NOT NULL DEFAULT '')");
                // Unlike the two video tables, rows here are keyed by a caller-supplied TEXT id
                // with no autoincrement, so inserting an existing id collides with the stored row.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `folder_playlists` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `thumbnailUrl` TEXT NOT NULL, `webUrl` TEXT NOT NULL, `extractor` TEXT NOT NULL DEFAULT 'Unknown', `itemCount` INTEGER NOT NULL, `channel` TEXT NOT NULL, `uploader` TEXT NOT NULL, `downloadTime` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on the fixed id 42 keeps exactly one identity row, overwriting
                // any value left from an earlier schema.
                SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3689355e5a4055458114918fe044e230')");
            }

            // Drops only the three entity tables; room_master_table survives, and its row is
            // overwritten the next time createAllTables runs.
            public void  dropAllTables(SQLiteConnection connection) {
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `downloading_videos`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `folder_videos`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `folder_playlists`");
            }

            public void  onCreate(SQLiteConnection connection) {
            }

            public void  onOpen(SQLiteConnection connection) {
                // Runs on each opened connection so that writes to the three tables raise change
                // notifications for observers.
                AppRoomDatabase_Impl.this.internalInitInvalidationTracker(connection);
            }

            public void  onPreMigrate(SQLiteConnection connection) {
                // Runs before any migration step touches the tables, clearing full-text-search
                // sync triggers.
                DBUtil.dropFtsSyncTriggers(connection);
            }

            public void  onPostMigrate(SQLiteConnection connection) {
            }

            // Compares expected layouts in a fixed order (downloading_videos, folder_videos, then
            // folder_playlists) and returns on the first table that differs, with its expected and
            // found descriptions in the message. A valid result is returned only when all three
            // match.
            public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
                // Initial capacity 21 equals the number of columns put below. Each Column gives
                // name, SQL type, not-null flag, primary-key position (1 only for id, 0 otherwise)
                // and default value text.
                Map columnsDownloadingVideos = new HashMap(21);
                columnsDownloadingVideos.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                columnsDownloadingVideos.put("videoId", new TableInfo.Column("videoId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsDownloadingVideos.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsDownloadingVideos.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsDownloadingVideos.put("progress", new TableInfo.Column("progress", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsDownloadingVideos.put("progressText", new TableInfo.Column("progressText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsDownloadingVideos.put("thumbnailUrl", new TableInfo.Column("thumbnailUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsDownloadingVideos.put("videoTitle", new TableInfo.Column("videoTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsDownloadingVideos.put("videoAuthor", new TableInfo.Column("videoAuthor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsDownloadingVideos.put("videoUrl", new TableInfo.Column("videoUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsDownloadingVideos.put("originalUrl", new TableInfo.Column("originalUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsDownloadingVideos.put("videoPath", new TableInfo.Column("videoPath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The default is compared as the literal SQL text 'Unknown' with its quotes,
                // matching the DEFAULT clause in the CREATE statement.
                columnsDownloadingVideos.put("extractor", new TableInfo.Column("extractor", "TEXT", true, 0, "'Unknown'", TableInfo.CREATED_FROM_ENTITY));
                columnsDownloadingVideos.put("playlistIndex", new TableInfo.Column("playlistIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsDownloadingVideos.put("playListId", new TableInfo.Column("playListId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsDownloadingVideos.put("playlistTitle", new TableInfo.Column("playlistTitle", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
                columnsDownloadingVideos.put("videoType", new TableInfo.Column("videoType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsDownloadingVideos.put("taskId", new TableInfo.Column("taskId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsDownloadingVideos.put("preference", new TableInfo.Column("preference", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
                columnsDownloadingVideos.put("cookies", new TableInfo.Column("cookies", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
                columnsDownloadingVideos.put("formatId", new TableInfo.Column("formatId", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
                // Empty sets mean the table declares no foreign keys and no indices; an index or
                // foreign key present on disk would make the comparison fail.
                Set foreignKeysDownloadingVideos = new HashSet(0);
                Set indicesDownloadingVideos = new HashSet(0);
                TableInfo _infoDownloadingVideos = new TableInfo("downloading_videos", columnsDownloadingVideos, foreignKeysDownloadingVideos, indicesDownloadingVideos);
                // Reads the live column, key and index layout of the table from the connection, so
                // the comparison reflects what is actually stored.
                TableInfo _existingDownloadingVideos = TableInfo.read(connection, "downloading_videos");
                if (!_infoDownloadingVideos.equals(_existingDownloadingVideos)) {
                    return new RoomOpenDelegate.ValidationResult(false, "downloading_videos(com.welrobex.app.videodownloader.room.DownloadingVideo).\n Expected:\n" + _infoDownloadingVideos + "\n Found:\n" + _existingDownloadingVideos);
                }
                // Capacity 16 matches this table's column count; unlike downloading_videos it has
                // size, screen and downloadTime and lacks the status, progress, task and cookie
                // columns.
                Map columnsFolderVideos = new HashMap(16);
                columnsFolderVideos.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                columnsFolderVideos.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsFolderVideos.put("screen", new TableInfo.Column("screen", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsFolderVideos.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsFolderVideos.put("thumbnailUrl", new TableInfo.Column("thumbnailUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsFolderVideos.put("videoTitle", new TableInfo.Column("videoTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsFolderVideos.put("videoAuthor", new TableInfo.Column("videoAuthor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsFolderVideos.put("videoUrl", new TableInfo.Column("videoUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsFolderVideos.put("videoPath", new TableInfo.Column("videoPath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsFolderVideos.put("extractor", new TableInfo.Column("extractor", "TEXT", true, 0, "'Unknown'", TableInfo.CREATED_FROM_ENTITY));
                columnsFolderVideos.put("playlistIndex", new TableInfo.Column("playlistIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsFolderVideos.put("playListId", new TableInfo.Column("playListId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsFolderVideos.put("playlistTitle", new TableInfo.Column("playlistTitle", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
                columnsFolderVideos.put("videoType", new TableInfo.Column("videoType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsFolderVideos.put("downloadTime", new TableInfo.Column("downloadTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsFolderVideos.put("formatId", new TableInfo.Column("formatId", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
                Set foreignKeysFolderVideos = new HashSet(0);
                Set indicesFolderVideos = new HashSet(0);
                TableInfo _infoFolderVideos = new TableInfo("folder_videos", columnsFolderVideos, foreignKeysFolderVideos, indicesFolderVideos);
                TableInfo _existingFolderVideos = TableInfo.read(connection, "folder_videos");
                if (!_infoFolderVideos.equals(_existingFolderVideos)) {
                    return new RoomOpenDelegate.ValidationResult(false, "folder_videos(com.welrobex.app.videodownloader.room.FolderVideo).\n Expected:\n" + _infoFolderVideos + "\n Found:\n" + _existingFolderVideos);
                }
                Map columnsFolderPlaylists = new HashMap(9);
                // The id here is TEXT, not INTEGER, and is still primary-key position 1, matching
                // the PRIMARY KEY(`id`) clause.
                columnsFolderPlaylists.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                columnsFolderPlaylists.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsFolderPlaylists.put("thumbnailUrl", new TableInfo.Column("thumbnailUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsFolderPlaylists.put("webUrl", new TableInfo.Column("webUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsFolderPlaylists.put("extractor", new TableInfo.Column("extractor", "TEXT", true, 0, "'Unknown'", TableInfo.CREATED_FROM_ENTITY));
                columnsFolderPlaylists.put("itemCount", new TableInfo.Column("itemCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsFolderPlaylists.put("channel", new TableInfo.Column("channel", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsFolderPlaylists.put("uploader", new TableInfo.Column("uploader", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsFolderPlaylists.put("downloadTime", new TableInfo.Column("downloadTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                Set foreignKeysFolderPlaylists = new HashSet(0);
                Set indicesFolderPlaylists = new HashSet(0);
                TableInfo _infoFolderPlaylists = new TableInfo("folder_playlists", columnsFolderPlaylists, foreignKeysFolderPlaylists, indicesFolderPlaylists);
                TableInfo _existingFolderPlaylists = TableInfo.read(connection, "folder_playlists");
                if (!_infoFolderPlaylists.equals(_existingFolderPlaylists)) {
                    return new RoomOpenDelegate.ValidationResult(false, "folder_playlists(com.welrobex.app.videodownloader.room.FolderPlaylist).\n Expected:\n" + _infoFolderPlaylists + "\n Found:\n" + _existingFolderPlaylists);
                }
                // A null message accompanies success because there is no mismatch to report.
                return new RoomOpenDelegate.ValidationResult(true, null);
            }
        };
    }

    @Override
    public final DownloadingVideoDao downloadVideoDao() {
        DownloadingVideoDao _tmp;
        // Fast path without locking once the DAO exists; later calls return the same instance.
        if (this._downloadingVideoDao != null) {
            return this._downloadingVideoDao;
        }
        // Locking on the database and checking again ensures that two threads racing past the
        // first check still create only one DAO.
        synchronized (this) {
            if (this._downloadingVideoDao == null) {
                this._downloadingVideoDao = new DownloadingVideoDao_Impl(this);
            }
            // Read inside the lock so the returned value is the instance that the lock guarded.
            _tmp = this._downloadingVideoDao;
        }
        return _tmp;
    }

    @Override
    public final FolderVideoDao folderVideoDao() {
        FolderVideoDao _tmp;
        // Same double-checked lazy creation as downloadVideoDao, sharing the same lock on this
        // database object.
        if (this._folderVideoDao != null) {
            return this._folderVideoDao;
        }
        synchronized (this) {
            if (this._folderVideoDao == null) {
                this._folderVideoDao = new FolderVideoDao_Impl(this);
            }
            _tmp = this._folderVideoDao;
        }
        return _tmp;
    }

    @Override
    public void clearAllTables() {
        // Empties all three entity tables in one call; false matches the empty foreign-key sets
        // declared in onValidateSchema.
        performClear(false, "downloading_videos", "folder_videos", "folder_playlists");
    }

    @Override
    public final Map getRequiredTypeConverters() {
        // Each DAO maps to an empty list, meaning neither needs a type converter to be registered.
        Map _typeConvertersMap = new HashMap();
        _typeConvertersMap.put(DownloadingVideoDao.class, Collections.emptyList());
        _typeConvertersMap.put(FolderVideoDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        // The migrations form an unbroken chain, so a version 2 file is carried through 2 to 3, 3
        // to 4, 4 to 5 and 5 to 6. The autoMigrationSpecs argument is not consulted because no
        // step needs a spec.
        List _autoMigrations = new ArrayList();
        _autoMigrations.add(new AppRoomDatabase_AutoMigration(1, 2));
        _autoMigrations.add(new AppRoomDatabase_AutoMigration(2, 3));
        _autoMigrations.add(new AppRoomDatabase_AutoMigration(3, 4));
        _autoMigrations.add(new AppRoomDatabase_AutoMigration(4, 5));
        _autoMigrations.add(new AppRoomDatabase_AutoMigration(5, 6));
        return _autoMigrations;
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        // Empty because none of the auto-migrations above requires a spec class.
        return new HashSet();
    }
}
