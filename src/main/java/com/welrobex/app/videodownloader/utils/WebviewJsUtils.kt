/*
 * Holds the shared state for the page scripts: the folder they are unzipped into, the unzip
 * routine itself, and mutable fields for the common script's name, the JSON config list and the
 * scripts by key. Other code fills and reads these fields, so what they hold depends on the order
 * of calls.
 */
package com.welrobex.app.videodownloader.utils

import com.welrobex.app.videodownloader.YYApplication
import java.io.File
import java.io.InputStream
import java.util.zip.ZipInputStream
import org.json.JSONArray

/**
 * The page scripts unpacked from the raw android_scripts zip: a common script and, per site, a
 * script whose patterns match the page URL.
 */
object WebviewJsUtils {
    const val TAG = "WebviewJsUtils"
    var commonFileName = ""
    var httpConfigList = JSONArray()
    val scriptMaps = HashMap<String, String>()

    /**
     * The folder lies under the app's private files folder; the browser test reads
     * android_scripts/common.js from it.
     */
    fun getScriptUnZipPath(): String = YYApplication.context.filesDir.absolutePath + "/scripts"

    fun unzip(inputStream: InputStream, folder: File) {
        // Entries are written in stream order. Each file entry creates its own parent folders, so
        // a zip with no directory entries still unpacks.
        ZipInputStream(inputStream).use { zip ->
            generateSequence { zip.nextEntry }.forEach { entry ->
                val file = File(folder, entry.name)
                if (entry.isDirectory) {
                    file.mkdirs()
                } else {
                    file.parentFile?.mkdirs()
                    // ZipInputStream reports end of stream at the end of the current entry, so
                    // copyTo writes just that entry. A file that already exists is overwritten.
                    file.outputStream().use { zip.copyTo(it) }
                }
            }
        }
    }

    fun readContentFromFile(file: File): String = file.readText()
}
