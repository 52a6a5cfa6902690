package com.welrobex.app.videodownloader.screen

import com.welrobex.app.videodownloader.TopScreenListener
import com.welrobex.app.videodownloader.utils.PlaylistResult

/**
 * Exposes playlistDownload as a plain function value so it can be passed as a download callback.
 */
internal class TopScreenPlaylistDownloadRef(
  private val `receiver`: TopScreenListener,
) : Function3<PlaylistResult, Boolean, List<String?>, Unit> {
  override fun invoke(p1: PlaylistResult, p2: Boolean, p3: List<String?>) {
    this.`receiver`.playlistDownload(p1, p2, p3)
  }
}
