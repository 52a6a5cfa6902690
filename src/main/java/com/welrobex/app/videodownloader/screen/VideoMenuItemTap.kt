/*
 * A function object that passes a tapped menu string, together with the video captured when it was
 * built, to the folder listener's menuItemTap.
 */
package com.welrobex.app.videodownloader.screen

import com.welrobex.app.videodownloader.room.FolderVideo
import com.welrobex.app.videodownloader.FolderScreenListener

/**
 * Both class ids take the same path: the menu string goes to menuItemTap together with the
 * captured video.
 */
public class VideoMenuItemTap : (String) -> Unit {
  public val classId: Int

  public val backend: FolderScreenListener

  public val video: FolderVideo

  /**
   * The listener, video and classId are set once here and never reassigned, so each instance
   * serves one video only.
   */
  public constructor(backend: FolderScreenListener, video: FolderVideo,
      classId: Int) : super() {
    this.classId = classId
    this.backend = backend
    this.video = video
  }

  public override operator fun invoke(it: String) {
    when (classId) {
      0 -> {
        backend.menuItemTap(video, it)
      }

      else -> {
        backend.menuItemTap(video, it)
      }
    }
  }
}
