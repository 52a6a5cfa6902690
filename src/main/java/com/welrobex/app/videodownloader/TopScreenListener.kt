/*
 * Starts a batch download of selected playlist entries and stores the playlist as a folder.
 * playlistDownload builds a FolderPlaylist from the PlaylistResult and launches
 * PlaylistDownloadCoroutine to insert it if absent. It then turns each selected 1-based index into
 * a DownloadingVideo that it hands to the activity. Afterwards it asks for notification permission
 * and shows a full-screen ad. When the cover is not yet a local file, it downloads the cover with
 * OkHttp and points the folder at the saved copy.
 */
package com.welrobex.app.videodownloader

import android.net.Uri
import com.google.gson.Gson
import com.welrobex.app.videodownloader.room.DownloadingVideo
import com.welrobex.app.videodownloader.room.FolderPlaylist
import com.welrobex.app.videodownloader.utils.DownloadUtil
import com.welrobex.app.videodownloader.utils.PlaylistResult
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class TopScreenListener(private val activity: MainActivity) {
    fun playlistDownload(playlistResult: PlaylistResult,formatIsVideo:Boolean,selectItems:List<*>) {

        val list = playlistResult.entries!!
        val playlistId = playlistResult.id ?: ""
        // Only the first thumbnail is used; an empty thumbnail list gives an empty cover URL.
        val topcover = if(playlistResult.thumbnails.size>0){
            playlistResult.thumbnails[0].url
        }else{
            ""
        }

        val playlist = FolderPlaylist(
            playlistId,
            playlistResult.title?:"",
            topcover,
            playlistResult.webpageUrl?:"",
            playlistResult.extractorKey?:"",
            list.size,
            playlistResult.channel?:"",
            playlistResult.uploader?:"",
            System.currentTimeMillis()
        )

        // The insert runs concurrently in the application scope, and the downloads queued below do
        // not wait for it.
        YYApplication.applicationScope.launch(block = PlaylistDownloadCoroutine(activity,playlist))

        for(index in selectItems){
            // selectItems holds 1-based positions, parsed from their string form: an item 2
            // selects list[1].
            val result = list[index.toString().toInt()-1]
            val type = if (formatIsVideo) {
                1
            } else {
                2
            }

            // Options are read from stored preferences again for each item; their JSON goes into
            // preference and their hash into taskId.
            var options = DownloadUtil.DownloadPreferences.createFromPreferences()

            // taskId is a string concatenation of id, options hash and type: id "abc", hash 42 and
            // type 1 give "abc421", so the same entry downloaded with type 1 and with type 2 gets
            // distinct ids.
            val res= DownloadingVideo(
                videoId = result.id?:"",
                duration = result.duration?:0,
                thumbnailUrl = if(result.thumbnails.size>0)result.thumbnails[0].url else "",
                videoTitle = result.title?:"",
                videoAuthor = result.uploader?:result.channel?:"",
                videoUrl = result.url?:"",
                extractor = result.ieKey?:"",
                playlistIndex = index.toString().toInt(),
                playListId = playlistResult.id!!,
                playlistTitle = playlistResult.title?:"",
                videoType = type,
                taskId = result.id!! + options.hashCode() + type,
                preference = Gson().toJson(options))
            activity.downloadVideo(res,false)
        }
            // The permission callback is nullable and only runs if the view model has one set.
            activity.homeViewModel.checkNotificationPermissionFunc?.invoke()
            activity.showFullScreenAd()

        // A URL that does not start with http, such as a local path, skips the cover download; an
        // empty URL falls back to the first entry's cover.
        if ((playlist.thumbnailUrl.isEmpty() || playlist.thumbnailUrl.startsWith("http"))) {
            var firstEntry = list[0]
            val coverUrl = if (firstEntry.thumbnails.size > 0)firstEntry.thumbnails[0].url else ""

            if(playlist.title.isEmpty()){
                playlist.title = firstEntry.title.toString()
            }
            var imageUrl = if (playlist.thumbnailUrl.isNotEmpty()) playlist.thumbnailUrl else coverUrl
            //防空
            if(imageUrl.isNotEmpty()) {
                // The last path segment names the file, so a URL path ending in /b.jpg gives
                // b.jpg; with no segment, the current millis plus .jpg is used.
                val imageId = Uri.parse(imageUrl).lastPathSegment ?: System.currentTimeMillis().toString() + ".jpg"

                val dir = File(activity.filesDir.absolutePath + "/cover/")
                if (!dir.exists()) {
                    dir.mkdirs()
                }
                // The millis prefix keeps repeated downloads of the same image from overwriting
                // each other's files.
                val path = dir.absolutePath + "/playlist_cover_" + System.currentTimeMillis() + "_" + imageId

                // download the cover, then point the playlist at the local copy
                val client = OkHttpClient()
                val request = Request.Builder().url(imageUrl).build()
                client.newCall(request).enqueue(object : Callback{
                    override fun onFailure(call: Call, e: IOException) {
                        e.printStackTrace()
                    }

                    // OkHttp runs this callback off the main thread. The body is copied to disk
                    // first, then the folder is updated to point at the local path. An error
                    // status keeps the previous thumbnailUrl, as a failure does.
                    override fun onResponse(call: Call, response: Response) {
                        if (!response.isSuccessful) return response.close()
                        response.body?.byteStream()?.use { input ->
                            File(path).outputStream().use { output -> input.copyTo(output) }
                        }
                        playlist.thumbnailUrl = path
                        activity.folderViewModel.updateFolder(playlist.id, playlist)
                        response.close()
                    }
                })
            }
        }
    }
}
