/*
 * Reads settings from the process's default MMKV store. When a key was never written, each typed
 * getter falls back to that key's entry in the matching defaults map. A key missing from its map
 * falls back to false, 0 or "".
 */
package com.welrobex.app.videodownloader.utils

import com.tencent.mmkv.MMKV
import com.welrobex.app.videodownloader.YYApplication

/**
 * Default values for settings, grouped by type. The keys must match the ones used when the
 * settings are read.
 */
/**
 * In the templates, .200B limits the title to 200 bytes.
 */
val StringPreferenceDefaults = mapOf("sponsorblock_categories" to "default", "max_rate" to "1000", "sub_lang" to "en.*,.*-orig", "output_template" to "%(title).200B[%(id)s][%(format_id)s].%(ext)s", "custom_output_template" to "%(title).200B [%(id)s].%(ext)s")
val BooleanPreferenceDefaults = mapOf("format_selection" to true, "configure" to true, "cellular_download" to true, "yt-dlp_auto_update" to true, "notification" to true, "embed_metadata" to true)
val IntPreferenceDefaults = mapOf("template_id" to 0, "concurrent_fragments" to 8, "language" to 0, "palette_style" to 0, "welcome_dialog" to 1, "audio_convert_format" to 0, "quality" to 0, "video_format" to 2, "update_channel" to 0, "sponsor_msg_v1" to 0, "convert_subtitle" to 0, "download_type_init" to 1, "download_type" to 1)
/**
 * Process-wide default MMKV instance, created on first class load. MMKV must already be
 * initialized by then.
 */
val kv: MMKV = MMKV.defaultMMKV()

object PreferenceUtil {
    fun getBoolean(key: String, default: Boolean = BooleanPreferenceDefaults[key] ?: false) = kv.decodeBool(key, default)

    fun getInt(key: String, default: Int = IntPreferenceDefaults[key] ?: 0) = kv.decodeInt(key, default)

    // decodeString can return null, so the ?: keeps the result non-null.
    fun getString(key: String, default: String = StringPreferenceDefaults[key] ?: "") = kv.decodeString(key, default) ?: default

    // With cellular_download on (its default is true), any network is allowed; otherwise downloads
    // are allowed only when the active network is unmetered.
    fun isNetworkAvailableForDownload() =
        getBoolean("cellular_download") || !YYApplication.connectivityManager.isActiveNetworkMetered
}
