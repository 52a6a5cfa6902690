/*
 * Deletes the file at the given path, checking first that it exists.
 */
package com.welrobex.app.videodownloader.model

import java.io.File

suspend fun deleteFileAt(path: String) {
    val file = File(path)
    if (file.exists()) {
        file.delete()
    }
}
