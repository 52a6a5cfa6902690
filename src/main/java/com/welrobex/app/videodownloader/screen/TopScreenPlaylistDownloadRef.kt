/*
 * Adapts TopScreenListener.playlistDownload to a three-argument function value, passing the
 * playlist result, the video flag and the selected items through unchanged.
 */
package com.welrobex.app.videodownloader.screen

import com.welrobex.app.videodownloader.TopScreenListener
import com.welrobex.app.videodownloader.utils.PlaylistResult

internal class TopScreenPlaylistDownloadRef(
  private val `receiver`: TopScreenListener,
) : Function3<PlaylistResult, Boolean, List<String?>, Unit> {
  override fun invoke(playlistResult: PlaylistResult, formatIsVideo: Boolean, selectItems: List<String?>) {
    this.`receiver`.playlistDownload(playlistResult, formatIsVideo, selectItems)
  }
}
