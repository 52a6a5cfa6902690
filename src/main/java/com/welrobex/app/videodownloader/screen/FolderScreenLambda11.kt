/*
 * Wraps either videoListView or PlaylistView as a composable with no parameters, so the caller can
 * pass it on as a content slot. It holds the folder model and listener and forwards both unchanged
 * to whichever view the variant chooses. The changed mask is only fed to updateChangedFlags and is
 * not passed to either view.
 */
package com.welrobex.app.videodownloader.screen

import androidx.compose.runtime.Composable
import com.welrobex.app.videodownloader.model.FolderViewModel
import com.welrobex.app.videodownloader.FolderScreenListener

/**
 * Calls videoListView (variant 0) or PlaylistView (any other variant) with the captured
 * arguments.
 */
internal class FolderScreenLambda11(private val model: FolderViewModel,
                                  private val backend: FolderScreenListener,
                                  private val changed: Int,
                                  private val variant: Int): @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (variant) {
            0 -> {
                val updateChangedFlags = updateChangedFlags(this.changed or 1)
                videoListView(model , backend)
                return Unit
            }

            else -> {
                val updateChangedFlags = updateChangedFlags(this.changed or 1)
                PlaylistView(model , backend)
                return Unit
            }
        }
    }
}
