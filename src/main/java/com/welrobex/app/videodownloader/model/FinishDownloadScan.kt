/*
 * When the save-to-phone preference is on, or unset, which defaults to true, every file under dir
 * is passed to the media scanner; otherwise nothing happens.
 */
package com.welrobex.app.videodownloader.model

import android.media.MediaScannerConnection
import com.welrobex.app.dydownloader.utils.Utils
import com.welrobex.app.videodownloader.YYApplication
import com.welrobex.app.videodownloader.settings.YYSettingsPreferencesKeys
import java.io.File
import kotlinx.coroutines.flow.first

class FinishDownloadScan(private var dir: String) {
    suspend fun run() {
        val context = Utils.application
        // first() reads only the current preference value and then stops collecting the flow.
        if (Utils.readPreference(
                YYSettingsPreferencesKeys.SAVE_FILE_TO_PHONE,
                true
            ).first()
        ) {
            val file = File(dir)
            // walk() recurses into subfolders, and only regular files are kept, not directories.
            val videoList = file.walk().filter {
                return@filter it.isFile
            }.map {
                return@map it.absolutePath
            }.toList()
            // Both nulls mean no MIME types are given and no completion callback is registered.
            MediaScannerConnection.scanFile(
                YYApplication.context,
                videoList.toTypedArray(),
                null,
                null
            )
        }
    }
}
