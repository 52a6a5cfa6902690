package com.welrobex.app.videodownloader.utils;

import com.tencent.mmkv.MMKV;

import kotlin.Pair;
import kotlin.collections.MapsKt__MapsKt;

/**
 * Default values for settings, grouped by type. The keys must match the ones used when the
 * settings are read.
 */
public abstract class PreferenceUtilKt {
    /**
     * In the templates, .200B limits the title to 200 bytes.
     */
    public static final Object StringPreferenceDefaults = MapsKt__MapsKt.mapOf(new Pair("sponsorblock_categories", "default"), new Pair("max_rate", "1000"), new Pair("sub_lang", "en.*,.*-orig"), new Pair("output_template", "%(title).200B[%(id)s][%(format_id)s].%(ext)s"), new Pair("custom_output_template", "%(title).200B [%(id)s].%(ext)s"));
    public static final Object BooleanPreferenceDefaults = MapsKt__MapsKt.mapOf(new Pair("format_selection", true), new Pair("configure", true), new Pair("cellular_download", true), new Pair("yt-dlp_auto_update", true), new Pair("notification", true), new Pair("embed_metadata", true));
    public static final Object IntPreferenceDefaults = MapsKt__MapsKt.mapOf(new Pair("template_id", 0), new Pair("concurrent_fragments", 8), new Pair("language", 0), new Pair("palette_style", 0), new Pair("welcome_dialog", 1), new Pair("audio_convert_format", 0), new Pair("quality", 0), new Pair("video_format", 2), new Pair("update_channel", 0), new Pair("sponsor_msg_v1", 0), new Pair("convert_subtitle", 0), new Pair("download_type_init", 1), new Pair("download_type", 1));
    /**
     * Process-wide default MMKV instance, created on first class load. MMKV must already be
     * initialized by then.
     */
    public static final MMKV kv = MMKV.defaultMMKV();

}
