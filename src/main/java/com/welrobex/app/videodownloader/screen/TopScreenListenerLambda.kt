/*
 * Handles three kinds of three-argument callbacks, chosen by id. Ids 0 and 1 handle a favorite or
 * history URL record: they either delete it or hide the record view and load the URL in the
 * browser. Any other id builds a DownloadingVideo from the video info, format config and
 * preferences. It then opens the download format page and shows a full-screen ad.
 */
package com.welrobex.app.videodownloader.screen

import com.welrobex.app.videodownloader.MainActivity
import com.welrobex.app.videodownloader.HomeScreenListener
import com.welrobex.app.videodownloader.downloadFormatPage
import com.welrobex.app.videodownloader.YYApplication
import com.welrobex.app.videodownloader.model.BrowserViewModel
import com.welrobex.app.videodownloader.model.BrowserViewModel.RecordAction
import com.welrobex.app.videodownloader.room.DownloadingVideo
import com.welrobex.app.videodownloader.ui.page.download.FormatConfig
import com.welrobex.app.videodownloader.utils.DownloadUtil.DownloadPreferences
import com.welrobex.app.videodownloader.utils.Format
import com.welrobex.app.videodownloader.utils.UrlRecordsUtil
import com.welrobex.app.videodownloader.utils.VideoInfo
import kotlinx.coroutines.launch

internal class TopScreenListenerLambda(
  private val id: Int,
  private val target: Any?,
) : Function3<Any?, Any?, Any?, Unit> {
  override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
    when (id) {
      // For favorites p1 is the URL and p3 is the delete flag; p2 is unused. Deleting leaves the
      // record view open.
      0 -> {
        val url: String = p1 as String
        val delete: Boolean = p3 as Boolean
        if (delete)
          UrlRecordsUtil.deleteRecord(url, UrlRecordsUtil.RecordType.FAVORITE)
        else {
          (this.target as BrowserViewModel).postAction(RecordAction.Hide)
          (this.target).goPageAndLoadUrl(url)
        }
      }
      // Same as id 0, but it deletes from the history records.
      1 -> {
        val url: String = p1 as String
        val delete: Boolean = p3 as Boolean
        if (delete)
          UrlRecordsUtil.deleteRecord(url, UrlRecordsUtil.RecordType.HISTORY)
        else {
          (this.target as BrowserViewModel).postAction(RecordAction.Hide)
          (this.target).goPageAndLoadUrl(url)
        }
      }
      else -> {
        val videoInfo: VideoInfo = p1 as VideoInfo
        val formatConfig: FormatConfig = p2 as FormatConfig
        val downloadPreferences: DownloadPreferences = p3 as DownloadPreferences
        val activity: MainActivity =
            ((this.target as HomeScreenListener)).getActivity()
        val formats: List<Format> =
            formatConfig.formatList
        // Keeps only formats whose vcodec is not "none". reversed() below does not change the
        // count.
        val videoFormats: ArrayList<Format> = ArrayList()
        for (element: Any in formats)
        if ((element as Format).vcodec != "none")
          videoFormats.add(element)
        // With at least one video format this is 1; otherwise it is 2. For example, a list whose
        // formats all have vcodec "none" gives 2.
        val defaultFormatId: Int =
            if (videoFormats.reversed().size > 0) 1 else 2
        val downloadingVideo: DownloadingVideo =
            videoInfo.toDownloadingVideo(0, "", defaultFormatId, downloadPreferences)
        // launch returns right away, so showFullScreenAd runs without waiting for
        // downloadFormatPage.
        YYApplication.Companion.applicationScope.launch(
            block = { activity.downloadFormatPage(downloadingVideo) })
        activity.showFullScreenAd()
      }
    }
  }
}
