package com.welrobex.app.videodownloader.room;

import androidx.sqlite.SQLiteConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Runs one write on a connection. classId selects which operation runs.
 */
public final class DownloadingVideoDao_Impl$$ExternalSyntheticLambda2 implements Function1 {
    public final int classId;
    public final DownloadingVideoDao_Impl dispatcher;
    public final DownloadingVideo video;

    public DownloadingVideoDao_Impl$$ExternalSyntheticLambda2(DownloadingVideoDao_Impl dispatcher, DownloadingVideo downloadingVideo, int i) {
        this.classId = i;
        this.dispatcher = dispatcher;
        this.video = downloadingVideo;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.classId;
        SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
        // 0 runs the update handler, 1 inserts and returns the result of
        // insertAndReturnId, and any other value runs the delete handler.
        switch (i) {
            case 0:
                this.dispatcher.__updateAdapterOfDownloadingVideo.handle(sQLiteConnection, this.video);
                return Unit.INSTANCE;
            case 1:
                return this.dispatcher.__insertAdapterOfDownloadingVideo.insertAndReturnId(sQLiteConnection, this.video);
            default:
                this.dispatcher.__deleteAdapterOfDownloadingVideo.handle(sQLiteConnection, this.video);
                return Unit.INSTANCE;
        }
    }
}
