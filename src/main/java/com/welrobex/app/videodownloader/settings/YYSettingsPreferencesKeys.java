/*
 * Typed DataStore preference keys for sort, display, download and storage-path settings, held as
 * static constants so every reader and writer uses the same key object per setting.
 */
package com.welrobex.app.videodownloader.settings;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

public abstract class YYSettingsPreferencesKeys {
    /**
     * Each factory string is the name the value is persisted under, so changing it leaves earlier
     * stored values unreachable through the new key.
     */
    public static final Preferences.Key<Boolean> SORT_ASC = PreferencesKeys.booleanKey("sort_asc");
    public static final Preferences.Key<String> SORT_TYPE = PreferencesKeys.stringKey("sort_type");
    /**
     * Kept apart from SORT_TYPE, so the two sort choices are read and written independently.
     */
    public static final Preferences.Key<String> SORT_TYPE_PLAYLIST = PreferencesKeys.stringKey("sort_type_playlist");
    public static final Preferences.Key<Boolean> SHOW_GRID = PreferencesKeys.booleanKey("show_grid");
    public static final Preferences.Key<Boolean> AUTO_LOAD_PASTE = PreferencesKeys.booleanKey("auto_load_paste");
    public static final Preferences.Key<Boolean> SAVE_FILE_TO_PHONE = PreferencesKeys.booleanKey("save_file_to_phone");
    public static final Preferences.Key<Boolean> AUTO_DOWNLOAD_RESTART = PreferencesKeys.booleanKey("auto_download_restart");
    public static final Preferences.Key<Boolean> PLAY_VIDEO_IN_APP = PreferencesKeys.booleanKey("play_video_in_app");
    public static final Preferences.Key<Boolean> DISABLE_THUMBNAIL = PreferencesKeys.booleanKey("disable_thumbnail");
    /**
     * The key type fixes the value type: reading this key yields a String, while the boolean keys
     * above yield Boolean.
     */
    public static final Preferences.Key<String> IMAGE_PATH = PreferencesKeys.stringKey("image_path");
    public static final Preferences.Key<String> AUDIO_PATH = PreferencesKeys.stringKey("audio_path");
    public static final Preferences.Key<String> VIDEO_PATH = PreferencesKeys.stringKey("video_path");
}
