package com.welrobex.app.videodownloader.room;

import androidx.sqlite.SQLiteConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okhttp3.Dispatcher;

/**
 * Runs one write on a connection. classId selects which operation runs.
 */
public final class DownloadingVideoDao_Impl$$ExternalSyntheticLambda2 implements Function1 {
    public final int classId;
    public final Dispatcher dispatcher;
    public final DownloadingVideo video;

    public DownloadingVideoDao_Impl$$ExternalSyntheticLambda2(Dispatcher dispatcher, DownloadingVideo downloadingVideo, int i) {
        this.classId = i;
        this.dispatcher = dispatcher;
        this.video = downloadingVideo;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.classId;
        SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
        // 0 runs the runningSyncCalls handler, 1 inserts and returns the result of
        // insertAndReturnId, and any other value runs the runningAsyncCalls handler.
        switch (i) {
            case 0:
                ((FolderVideoDao_Impl$3) this.dispatcher.runningSyncCalls).handle(sQLiteConnection, this.video);
                return Unit.INSTANCE;
            case 1:
                return ((FolderVideoDao_Impl$1) this.dispatcher.readyAsyncCalls).insertAndReturnId(sQLiteConnection, this.video);
            default:
                ((FolderVideoDao_Impl$3) this.dispatcher.runningAsyncCalls).handle(sQLiteConnection, this.video);
                return Unit.INSTANCE;
        }
    }
}
