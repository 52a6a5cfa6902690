/*
 * Holds site URLs and a ytdlpVersion string that fetchConfig can extend or overwrite at runtime.
 * fetchConfig first applies a JSON copy cached in the app's external documents folder. It then
 * downloads the remote config synchronously, applies its top-level keys and then any object keyed
 * by the app's versionName, and finally caches the raw JSON. Because the network call blocks, it
 * must run off the main thread.
 */
package com.welrobex.app.videodownloader.utils

import android.content.Context
import android.os.Environment
import com.google.gson.JsonParser
import com.welrobex.app.dydownloader.utils.Utils
import java.io.File
import okhttp3.OkHttpClient
import okhttp3.Request

object VidKeeperConfig {

    var randUrls: List<String> = listOf(
        "https://www.dailymotion.com/", "https://x.com/", "https://vimeo.com/watch",
        "https://m.ok.ru/",  "https://audioboom.com/",  "https://www.ted.com/",
        "https://www.nicovideo.jp/",  "https://m.bilibili.com/index.html",  "https://www.instagram.com/",
        "https://peertube.tv/",     "https://www.pixiv.net/",  "https://soundcloud.com/",
        "https://yandex.com/video/search?text=video", "https://www.gamedev.tv/")

    // 未加入 randUrls 的站点
    private val excludedUrls = listOf("https://pornhub.com/")

    /**
     * Default used until a config supplies ytdlpVersion.
     */
    var ytdlpVersion = "2025.10.14"

    val json_url = "https://config.example/config/vidkeeper20241203.json?time=20241203"

    fun fetchConfig(context: Context){
        // Applies only the keys that are present. Absent keys leave the current values unchanged.
        // appendUrls adds only the URLs that the list does not hold yet.
        fun explainJson(json: String) {
            val headers = JsonParser.parseString(json).asJsonObject
            headers.get("appendUrls")?.let {
                val urls = randUrls.toMutableList()
                for (line in it.asJsonArray){
                    urls.add(line.asString)
                }
                // distinct keeps first-occurrence order, so built-in URLs stay ahead of appended
                // ones and repeats are dropped.
                randUrls = urls.distinct()
            }
            headers.get("ytdlpVersion")?.let {
                ytdlpVersion = it.asString
            }
        }

        val dir = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)!!
        val path = dir.absolutePath + "/vidkeeper.json"
        // The cached copy is applied first so its values survive a failed download; the remote
        // response then overrides them.
        if (File(path).exists()) {
            // 读取本地缓存的配置
            val jsonStr = Utils.readTextFromFileReader(path)
            explainJson(jsonStr)
        }

        val client = OkHttpClient()
        val request = Request.Builder()
            .url(json_url)
            .build()

        try {
            client.newCall(request).execute().use { response ->
                if (response.code in (200..299)) {
                    response.body?.string()?.let { json->
                        explainJson(json)
                        // Re-parses the body to look up a per-version override, so keys under the
                        // installed versionName are applied after the top-level ones and win.
                        val jsonElement = JsonParser.parseString(json).asJsonObject
                        val packageManager = context.packageManager
                        val packageInfo = packageManager.getPackageInfo(context.packageName, 0)
                        val version = jsonElement.get(packageInfo.versionName)
                        // toString serialises the element back to JSON text for explainJson; a
                        // non-object value there throws and is caught below.
                        version?.let {  str ->
                            explainJson(str.toString())
                        }
                        // Saves the raw body only after it has been applied without error, so a
                        // malformed response leaves the earlier cache in place.
                        Utils.saveTextToFile(path, json)
                    }
                } else {
                    // Non-2xx codes leave the values from the cache or the defaults unchanged.
                    println(">>>>>>>>>>>>>>>>>>>> load config failed. <<<<<<<<<<<<<<<<<<<<<<")
                }
            }
        } catch (e: Exception) {
            // Network and parse failures are swallowed, keeping whatever was applied before the
            // failure.
            e.printStackTrace()
        }
    }
}
