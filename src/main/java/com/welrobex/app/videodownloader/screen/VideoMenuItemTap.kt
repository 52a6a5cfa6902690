package com.welrobex.app.videodownloader.screen

import com.welrobex.app.videodownloader.room.FolderVideo
import com.welrobex.app.videodownloader.FolderScreenListener

/**
 * Both class ids take the same path: the menu string goes to menuItemTap together with the
 * captured video.
 */
public class VideoMenuItemTap : (String) -> Unit {
  public val `$r8$classId`: Int

  public val backend: FolderScreenListener

  public val video: FolderVideo

  public constructor(`$backend`: FolderScreenListener, `$video`: FolderVideo,
      `$r8$classId`: Int) : super() {
    this.`$r8$classId` = `$r8$classId`
    backend = `$backend`
    video = `$video`
  }

  public override operator fun invoke(it: String) {
    when (`$r8$classId`) {
      0 -> {
        backend.menuItemTap(video, it)
      }

      else -> {
        backend.menuItemTap(video, it)
      }
    }
  }
}
