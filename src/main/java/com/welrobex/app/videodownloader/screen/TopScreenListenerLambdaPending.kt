package com.welrobex.app.videodownloader.screen

import com.welrobex.app.videodownloader.MainActivity
import com.welrobex.app.videodownloader.MainActivity.homeScreenListener
import com.welrobex.app.videodownloader.YYApplication
import com.welrobex.app.videodownloader.room.DownloadingVideo
import com.welrobex.app.videodownloader.ui.page.download.FormatConfig
import com.welrobex.app.videodownloader.utils.DownloadUtil.DownloadPreferences
import com.welrobex.app.videodownloader.utils.Format
import com.welrobex.app.videodownloader.utils.VideoInfo
import kotlinx.coroutines.launch

/**
 * The else branch of TopScreenListenerLambda (the format page's download), moved here unchanged
 * while FormatConfig (fetch) does not exist. It goes back into TopScreenListenerLambda.invoke.
 */
internal fun TopScreenListenerLambda.invokePending(p1: Any?, p2: Any?, p3: Any?) {
    when (0) {
      else -> {
        val videoInfo: VideoInfo = p1 as VideoInfo
        val formatConfig: FormatConfig = p2 as FormatConfig
        val downloadPreferences: DownloadPreferences = p3 as DownloadPreferences
        val activity: MainActivity =
            ((this.target as homeScreenListener)).getActivity()
        val formats: List<Format> =
            formatConfig.formatList
        val videoFormats: ArrayList<Format> = ArrayList()
        // Formats whose vcodec is the literal "none" carry no video and are left out.
        for (element: Any in formats)
        if ((element as Format).vcodec != "none")
          videoFormats.add(element)
        // This is 1 when any video format exists and 2 otherwise; an audio-only list, for example,
        // gives 2.
        val defaultFormatId: Int =
            if (videoFormats.reversed().size > 0) 1 else 2
        val downloadingVideo: DownloadingVideo =
            videoInfo.toDownloadingVideo(0, "", defaultFormatId, downloadPreferences)
        YYApplication.Companion.getApplicationScope().launch(
            block = MainActivity.browserScreenListener.downloadFormatPage(activity, downloadingVideo, null))
        activity.showFullScreenAd()
      }
    }
}
