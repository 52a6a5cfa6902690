/*
 * Persists three JSON-backed lists of UrlObject (history, recent, favorites) in internal storage
 * and mirrors them into read-only state flows. Every write goes through saveRecords, which
 * rewrites the file and then refreshes all three flows from disk. Reads parse the file anew on
 * each call, and the flows stay empty until the first save or an explicit updateStateFlow call.
 */
package com.welrobex.app.videodownloader.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welrobex.app.dydownloader.utils.Utils
import android.webkit.CookieManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

object UrlRecordsUtil {

    enum class RecordType {
        HISTORY, RECENT, FAVORITE
    }

    private val fileMap = mapOf(
        RecordType.HISTORY to "history_records.json",
        RecordType.RECENT to "recent_records.json",
        RecordType.FAVORITE to "favorite_records.json"
    )

    private fun getFilePath(type: RecordType): String {
        return "${Utils.application!!.filesDir.absolutePath}/${fileMap[type]}"
    }

    fun addRecord(record: UrlObject, type: RecordType) {
        // Removing any entry with the same URL first makes re-adding move it to the front instead
        // of duplicating it; this call already saves once.
        deleteRecord(record.url, type)
        val records = getRecords(type).toMutableList()
        records.add(0, record)
        val maxCount = if (type == RecordType.FAVORITE) 999 else 50
        // Caps the list with the newest entry first; for example, 51 history entries keep indices
        // 0 to 49.
        val limitedRecords = if (records.size >= maxCount) records.subList(0, maxCount) else records
        saveRecords(limitedRecords, type)

        // 将 Cookie 写入持久存储
        CookieManager.getInstance().flush()
    }

    fun deleteRecord(url: String, type: RecordType) {
        val records = getRecords(type).toMutableList()
        records.removeAll { it.url == url }
        saveRecords(records, type)
    }

    fun getRecord(url: String): UrlObject? {
        // Looks only in favorites, so a URL that exists only in history or recent returns null.
        return getRecords(RecordType.FAVORITE).firstOrNull { it.url == url }
    }

    fun getRecords(type: RecordType): List<UrlObject> {
        val content = Utils.readTextFromFileReader(getFilePath(type))
        // Empty file content returns an empty list without calling Gson.
        if (content.isEmpty()) return emptyList()

        val listType = object : TypeToken<List<UrlObject>>() {}.type
        return Gson().fromJson(content, listType)
    }

    fun saveRecords(records: List<UrlObject>, type: RecordType) {
        val json = Gson().toJson(records)
        Utils.saveTextToFile(getFilePath(type), json)
        updateStateFlow()
    }

    // 用于 Compose 的状态流
    private val _historyList = MutableStateFlow<List<UrlObject>>(emptyList())
    val historyList = _historyList.asStateFlow()

    private val _recentList = MutableStateFlow<List<UrlObject>>(emptyList())
    val recentList = _recentList.asStateFlow()

    private val _favoriteList = MutableStateFlow<List<UrlObject>>(emptyList())
    val favoriteList = _favoriteList.asStateFlow()

    // 更新状态流
    fun updateStateFlow() {
        // Rereads all three files, so saving any one type refreshes every flow.
        _historyList.value = getRecords(RecordType.HISTORY)
        _recentList.value = getRecords(RecordType.RECENT)
        _favoriteList.value = getRecords(RecordType.FAVORITE)
    }
}
