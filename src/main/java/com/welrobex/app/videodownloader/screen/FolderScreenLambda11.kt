package com.welrobex.app.videodownloader.screen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.welrobex.app.videodownloader.model.FolderViewModel
import okhttp3.internal.concurrent.TaskRunner

/**
 * Restart lambda that the composer calls to recompose videoListView (variant 0) or PlaylistView
 * (any other variant) with the captured arguments.
 */
internal class FolderScreenLambda11(private val model: FolderViewModel,
                                  private val backend: TaskRunner.RealBackend,
                                  private val changed: Int,
                                  private val variant: Int): Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        (p2 as Int).javaClass
        when (variant) {
            0 -> {
                val model = this.model
                val backend = this.backend

                // Setting bit 0 of the changed mask before updateChangedFlags forces the callee to
                // recompose on restart.
                val updateChangedFlags = updateChangedFlags(this.changed or 1)
                videoListView(model , backend, composer, updateChangedFlags)
                return Unit
            }

            else -> {
                val model = this.model
                val backend = this.backend
                val updateChangedFlags = updateChangedFlags(this.changed or 1)
                PlaylistView(model , backend, composer, updateChangedFlags)
                return Unit
            }
        }
    }
}
