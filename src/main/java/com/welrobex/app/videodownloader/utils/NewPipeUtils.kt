/*
 * Moves the .lrc files a download left behind into the lyrics folder.
 */
package com.welrobex.app.videodownloader.utils

import java.io.File
import java.nio.file.Files
import java.nio.file.StandardCopyOption

object NewPipeUtils {
    /**
     * Moves the lyrics (.lrc) a download left in dir to the lyrics folder; nothing when dir is that
     * folder.
     */
    fun moveFilesFromTempToDownloads(dir: String, lyricsLocation: String) {
        val target = File(lyricsLocation)
        // Comparing canonical paths treats the same folder written two ways, through "..", "." or
        // a symlink, as equal, so a file is never moved onto itself.
        if (File(dir).canonicalFile == target.canonicalFile) return
        // listFiles returns null when dir is missing or is not a folder, and then nothing happens.
        // Subfolders are not searched.
        File(dir).listFiles { file -> file.isFile && file.extension == "lrc" }?.forEach { file ->
            target.mkdirs()
            // A lyrics file of the same name already in the target is overwritten.
            Files.move(file.toPath(), File(target, file.name).toPath(), StandardCopyOption.REPLACE_EXISTING)
        }
    }
}
