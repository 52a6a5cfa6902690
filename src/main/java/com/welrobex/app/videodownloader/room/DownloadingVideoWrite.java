/*
 * Wraps one update, insert or delete of a DownloadingVideo as a function from a connection to a
 * result, so the DAO can hand it to performSuspending.
 */
package com.welrobex.app.videodownloader.room;

import androidx.sqlite.SQLiteConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Runs one write on a connection. classId selects which operation runs.
 */
public final class DownloadingVideoWrite implements Function1 {
    /**
     * The DAO passes 0 for update, 1 for insert and 2 for delete. This number is unrelated to the
     * classId of AppInsertAdapter.
     */
    public final int classId;
    public final DownloadingVideoDao_Impl dao;
    public final DownloadingVideo video;

    public DownloadingVideoWrite(DownloadingVideoDao_Impl dao, DownloadingVideo downloadingVideo, int classId) {
        this.classId = classId;
        this.dao = dao;
        this.video = downloadingVideo;
    }

    @Override
    public final Object invoke(Object connection) {
        SQLiteConnection sQLiteConnection = (SQLiteConnection) connection;
        // 0 runs the update handler, 1 inserts and returns the result of
        // insertAndReturnId, and any other value runs the delete handler.
        switch (this.classId) {
            case 0:
                this.dao.__updateAdapterOfDownloadingVideo.handle(sQLiteConnection, this.video);
                // invoke must return an Object, so update and delete return Unit while insert
                // returns the Long id.
                return Unit.INSTANCE;
            case 1:
                return this.dao.__insertAdapterOfDownloadingVideo.insertAndReturnId(sQLiteConnection, this.video);
            default:
                this.dao.__deleteAdapterOfDownloadingVideo.handle(sQLiteConnection, this.video);
                return Unit.INSTANCE;
        }
    }
}
