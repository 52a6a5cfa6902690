package com.welrobex.app.videodownloader.room;

import androidx.appcompat.widget.TooltipPopup;
import androidx.room.RoomDatabase;

import okhttp3.Dispatcher;

import okio.ByteString$Companion;

public abstract class AppRoomDatabase extends RoomDatabase {
    /**
     * Volatile, so an instance written by one thread is seen by other threads that read it without
     * a lock.
     */
    public static volatile AppRoomDatabase INSTANCE;
    public static final ByteString$Companion Companion = new ByteString$Companion(17);

    public abstract Dispatcher downloadVideoDao();

    public abstract TooltipPopup folderVideoDao();
}
