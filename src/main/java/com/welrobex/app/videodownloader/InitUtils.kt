/*
 * Unpacks the webview scripts bundled as a raw resource and loads their config. The zip is copied
 * out of resources into the script folder and unzipped there. Then android_scripts/data.json is
 * parsed to set WebviewJsUtils.commonFileName and httpConfigList, so those fields are set only
 * after a successful run.
 */
package com.welrobex.app.videodownloader

import android.util.Log
import com.welrobex.app.videodownloader.utils.WebviewJsUtils.readContentFromFile
import com.welrobex.app.videodownloader.utils.WebviewJsUtils.unzip
import com.welrobex.app.dydownloader.utils.Utils
import com.welrobex.app.videodownloader.utils.WebviewJsUtils
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import org.json.JSONException
import org.json.JSONObject

suspend fun initUtils() {
    val scriptFolder = java.io.File(WebviewJsUtils.getScriptUnZipPath())
    if (!scriptFolder.exists()) {
        scriptFolder.mkdirs()
    }
    try {
        //Copy the compressed package from raw to the data folder
        val inputStream: InputStream = Utils.application?.resources!!.openRawResource(R.raw.android_scripts)
        val copyFile = java.io.File(scriptFolder.absolutePath + "/" + "android_scripts.zip")
        val copyResult = Utils.copyFile(inputStream, copyFile.absolutePath)
        //Decompression
        if (copyResult.isSuccess) {
            unzip(FileInputStream(copyFile), scriptFolder)
            // A malformed data.json, or one missing the "common" or "sites" key, is only logged
            // and leaves the config fields unset. I/O errors from the copy, unzip or read are
            // rethrown as RuntimeException and reach the caller.
            try {
                val content: String = readContentFromFile(
                    File(
                        "${WebviewJsUtils.getScriptUnZipPath()}/android_scripts/",
                        "data.json"
                    )
                )
                val config = JSONObject(content)
                WebviewJsUtils.commonFileName = config.getString("common")
                WebviewJsUtils.httpConfigList = config.getJSONArray("sites")
                Log.d(WebviewJsUtils.TAG, "android_script unzip done.")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    } catch (e: IOException) {
        throw RuntimeException(e)
    }
}
