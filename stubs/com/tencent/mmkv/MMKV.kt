// Stand-in for Tencent's MMKV, whose native library runs on Android devices only: the members the
// app calls, keeping each instance's key/values in a properties file under the app's files dir.
package com.tencent.mmkv

import android.content.Context
import java.io.File
import java.util.Properties

class MMKV private constructor(private val mmapID: String) {
    private val values = Properties()
    private var loadedFrom: File? = null

    private fun file() = File(rootDir ?: error("You should Call MMKV.initialize() first."), mmapID)

    @Synchronized
    private fun <T> store(write: Boolean, block: Properties.() -> T): T {
        val file = file()
        if (file != loadedFrom) {
            values.clear()
            if (file.exists()) file.inputStream().use { values.load(it) }
            loadedFrom = file
        }
        val result = values.block()
        if (write) {
            file.parentFile?.mkdirs()
            // Each write rewrites the whole properties file, while MMKV appends to a memory-mapped
            // file.
            file.outputStream().use { values.store(it, null) }
        }
        return result
    }

    fun encode(key: String, value: Boolean) = store(true) { setProperty(key, value.toString()); true }
    fun encode(key: String, value: Int) = store(true) { setProperty(key, value.toString()); true }
    fun encode(key: String, value: String?) = store(true) {
        if (value == null) remove(key) else setProperty(key, value); true
    }

    fun decodeBool(key: String, defaultValue: Boolean = false) =
        store(false) { getProperty(key)?.toBooleanStrictOrNull() } ?: defaultValue
    fun decodeInt(key: String, defaultValue: Int = 0) = store(false) { getProperty(key)?.toIntOrNull() } ?: defaultValue
    fun decodeString(key: String, defaultValue: String? = null): String? = store(false) { getProperty(key) } ?: defaultValue
    fun containsKey(key: String) = store(false) { containsKey(key) }

    companion object {
        private var rootDir: File? = null
        private val instances = HashMap<String, MMKV>()

        @JvmStatic
        fun initialize(context: Context): String {
            rootDir = File(context.filesDir, "mmkv")
            return rootDir!!.absolutePath
        }

        @JvmStatic
        fun defaultMMKV(): MMKV = synchronized(instances) { instances.getOrPut("mmkv.default") { MMKV("mmkv.default") } }
    }
}
