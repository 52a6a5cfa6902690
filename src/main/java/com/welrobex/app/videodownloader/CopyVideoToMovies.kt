/*
 * Saves one video with saveMediaToLocal and reports the result in a toast. On success, every
 * regular file under the output path goes to the media scanner so other apps can see it. On
 * failure, the stack trace is printed.
 */
package com.welrobex.app.videodownloader

import android.content.Context
import android.media.MediaScannerConnection

import com.welrobex.app.videodownloader.room.FolderVideo
import com.welrobex.app.videodownloader.utils.ToastUtil

import java.io.File
import java.io.FileNotFoundException

fun MainActivity.copyVideoToMovies(video: FolderVideo) {
    val result = saveMediaToLocal(video)
    if (result.isSuccess) {
        val target = File(video.getOutputPath())
        // walk also handles an output path that is a single file, yielding just that file.
        val mediaPath = target.walk().filter { it.isFile }.map {
            it.absolutePath
        }.toList().toTypedArray()
        MediaScannerConnection.scanFile(YYApplication.context, mediaPath, null, null)
        val message = getString(R.string.save_to_movies).format(video.getOutputPath())
        ToastUtil.makeToastSuspend(message)
    }
    result.exceptionOrNull()?.run {
        printStackTrace()
        // A missing source file gets its own message, and any other failure is reported as a space
        // error.
        val message = if (this is FileNotFoundException) {
            getString(R.string.copy_file_no_exist_error)
        } else {
            getString(R.string.copy_space_error)
        }
        ToastUtil.makeToastSuspend(message)
    }
}
