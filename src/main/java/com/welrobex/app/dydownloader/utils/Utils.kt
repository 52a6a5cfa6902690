/*
 * Small helpers for a video downloader: URL and duration formatting, opening or sharing downloaded
 * videos, copying streams and text files, mapping storage URIs to paths, DataStore preference
 * access and a simple alert dialog. The preference helpers depend on the application field being
 * set first. playVideo reads a preference to choose between launching GSYPlayerActivity and
 * handing a FileProvider URI to an external viewer. getRealPath falls back to
 * getExternalDownloadDirectory when a URI is not on primary storage.
 */
package com.welrobex.app.dydownloader.utils

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.welrobex.app.videodownloader.GSYPlayerActivity
import com.welrobex.app.videodownloader.R
import com.welrobex.app.videodownloader.YYApplication
import com.welrobex.app.videodownloader.dataStore
import com.welrobex.app.videodownloader.room.FolderVideo
import com.welrobex.app.videodownloader.settings.YYSettingsPreferencesKeys
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream
import java.io.FileReader
import java.io.FileWriter
import java.io.InputStream

object Utils {
    /**
     * Must be assigned before readPreference, which throws NullPointerException through !! if it
     * is null; writePreference does nothing while it is null.
     */
    var application: YYApplication? = null

    fun getDomainFromUrl(url: String): String? {
        val regex = Regex("^(?:https?://)?(?:www\\.)?([^/]+)")
        val matchResult = regex.find(url)
        return matchResult?.groupValues?.get(1)
    }

    fun formatDurationToTime(milliseconds: Long): String {
        // Integer division truncates: 3_725_000 ms is 3725 s, which formats as 01:02:05. Hours are
        // not wrapped at 24.
        val seconds = milliseconds / 1000
        val hours = seconds / 3600
        val minutes = (seconds % 3600) / 60
        val remainingSeconds = seconds % 60

        return String.format("%02d:%02d:%02d", hours, minutes, remainingSeconds)
    }

    fun createPlayInAppIntent(context: Context, video: FolderVideo): Intent {
        // The target activity receives the video through the "id", "path" and "title" extras.
        return Intent(context, GSYPlayerActivity::class.java).apply {
            putExtra("id", video.id)
            putExtra("path", video.videoPath)
            putExtra("title", video.videoTitle)
        }
    }

    suspend fun playVideo(context: Context, video: FolderVideo) {
        // Takes only the current stored value and defaults to in-app playback when the key was
        // never written.
        Utils.readPreference(YYSettingsPreferencesKeys.PLAY_VIDEO_IN_APP, true).first().let {
            if (it) {
                context.startActivity(createPlayInAppIntent(context, video))
            } else {
                val videoFile = File(video.videoPath)
                try {
                    val intent = Intent(Intent.ACTION_VIEW).apply {
                        val uri = FileProvider.getUriForFile(
                            context,
                            "${context.packageName}.fileprovider",
                            videoFile,
                        )

                        // The read grant lets the receiving player open the content URI, and
                        // NEW_TASK permits starting from a non-activity context.
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        setDataAndType(uri, "video/*")
                    }

                    context.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }


    @Suppress("DEPRECATION")
    internal fun getExternalDownloadDirectory(): File {
        // Resolves to Downloads/<app name>. mkdir creates only this last folder and returns false
        // when it already exists, so repeated calls are harmless.
        val internalDirectory =
            File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), YYApplication.context.getString(R.string.app_name))
        internalDirectory.mkdir()
        return internalDirectory
    }

    fun ShareFile(context: Context, path: String) {
        val share = Intent().apply {
            setAction(Intent.ACTION_SEND)
            // Inside the initializer, path still refers to the String parameter, and the new val
            // shadows it only for the lines after.
            val path = FileProvider.getUriForFile(
                context,
                context.packageName + ".fileprovider",
                File(path)
            )
            this.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            putExtra(Intent.EXTRA_STREAM, path)
            setType("video/*")
        }
        context.startActivity(Intent.createChooser(share, context.getString(R.string.menu_share)))
    }

    /**
     * The loop stops when read returns -1. An empty input yields Success(0), and an existing
     * destination is overwritten. Both streams are closed here, including the caller's input, and
     * any IOException becomes a failed Result.
     */
    fun copyFile(inputStream: InputStream, destinationFilePath: String): Result<Long> = runCatching {
        var bytesCopied: Long = 0
        inputStream.use { input ->
            FileOutputStream(destinationFilePath).use { output ->
                val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
                var bytes = input.read(buffer)
                while (bytes >= 0) {
                    output.write(buffer, 0, bytes)
                    bytesCopied += bytes
                    bytes = input.read(buffer)
                }
            }
        }
        bytesCopied
    }

    // Maps a tree URI on primary storage to a file system path; other volumes fall back to the download directory
    fun getRealPath(treeUri: Uri): String {
        // For a path such as "/tree/primary:Movies/Clips", the text after "primary:"
        // ("Movies/Clips") is appended to the external storage root.
        var rPath = treeUri.path.toString()
        if (rPath.contains("primary:")) {
            rPath = rPath.split("primary:").last()
            return Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + rPath
        } else {
            Toast.makeText(
                YYApplication.context.applicationContext, "This directory is not supported",
                Toast.LENGTH_SHORT
            ).show()
            return getExternalDownloadDirectory().absolutePath
        }
    }

    /**
     * Returns a cold Flow that emits defaultValue whenever the key is absent from a DataStore
     * snapshot.
     */
    fun <T> readPreference(key: Preferences.Key<T>, defaultValue: T): Flow<T> {
        val yyDataStore = application?.dataStore?.data
        val finalData = yyDataStore!!.map { prefes ->
            prefes[key] ?: defaultValue
        }

        return finalData
    }

    suspend fun <T> writePreference(key: Preferences.Key<T>, value: T) {
        application?.dataStore?.edit {
            it[key] = value
        }
    }

    val hotIconsArray = ArrayList<Any>()
    val otherIconsArray = ArrayList<Any>()
    /**
     * A missing file gives "". Every line gets "\n" appended, so the result ends with a newline
     * and CRLF becomes LF. On a read error, the text read so far is returned.
     */
    fun readTextFromFileReader(fileName: String): String {
        val builder = StringBuilder()
        val file = File(fileName)
        if (!file.exists()) {
            return builder.toString()
        }
        var bufferedReader: BufferedReader? = null
        try {
            bufferedReader = BufferedReader(FileReader(file))
            while (true) {
                val readLine = bufferedReader.readLine() ?: break
                builder.append(readLine).append("\n")
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        } finally {
            bufferedReader?.close()
        }
        return builder.toString()
    }

    fun saveTextToFile(filePath: String, text: String?) {
        val file = File(filePath)
        if (!file.exists()) {
            // If the parent directory does not exist, createNewFile throws IOException, and this
            // method does not catch it.
            file.createNewFile()
        }
        // FileWriter truncates existing content, and is closed even when the write fails.
        FileWriter(file).use { fileWriter ->
            fileWriter.write(text)
        }
    }

    fun showAlertDialog(
        context: Context,
        title: String = "",
        message: String?,
        hasCancel: Boolean = true,
        onClickListener: DyAlertDialogListener? = null
    ): AlertDialog {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(title)
        builder.setMessage(message)
        //setting positive button
        builder.setPositiveButton(
            context.getString(R.string.ok),
            { dialog, which ->
                onClickListener?.okButtonHandle()
            }
        )
        // The OK button is always present, and Cancel only when hasCancel is set. Either button
        // also dismisses the dialog, so dismissHandle runs after okButtonHandle or
        // cancelButtonHandle.
        if (hasCancel)
            builder.setNegativeButton(
                context.getString(R.string.cancel),
                { dialog, which ->
                    onClickListener?.cancelButtonHandle()
                }
            )
        builder.setOnDismissListener {
            onClickListener?.dismissHandle()
        }
        val dialog = builder.create()
        dialog.show()
        return dialog
    }
}
