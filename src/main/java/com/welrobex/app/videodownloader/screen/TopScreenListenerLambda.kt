package com.welrobex.app.videodownloader.screen

import com.welrobex.app.videodownloader.model.BrowserViewModel
import com.welrobex.app.videodownloader.model.BrowserViewModel.RecordAction
import com.welrobex.app.videodownloader.utils.UrlRecordsUtil

/**
 * Ids 0 and 1 handle a favorite or history record: p1 is its URL and p3 says whether to delete it,
 * while p2 is unused. Any other id starts a download from (VideoInfo, FormatConfig,
 * DownloadPreferences).
 */
internal class TopScreenListenerLambda(
  private val id: Int,
  private val target: Any?,
) : Function3<Any?, Any?, Any?, Unit> {
  override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
    when (id) {
      0 -> {
        val url: String = p1 as String
        val delete: Boolean = p3 as Boolean
        // Deleting only removes the record; otherwise the record view is hidden before the URL is
        // loaded.
        if (delete)
          UrlRecordsUtil.deleteRecord(url, UrlRecordsUtil.RecordType.FAVORITE)
        else {
          (this.target as BrowserViewModel).postAction(RecordAction.Hide)
          (this.target).goPageAndLoadUrl(url)
        }
      }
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
      else -> throw IllegalStateException("the format page download waits in TopScreenListenerLambdaPending.kt")
    }
  }
}
