/*
 * Handles two kinds of click, chosen by variant. Variant 0 is a tap on a playlist. In selection
 * mode, when the state is true, it passes the playlist id to the listener; otherwise it writes the
 * tapped group into the model's playlist-group flow and sets the view state to ViewState(true).
 * Every other variant launches an Intent through an activity-result launcher. It then sets the
 * state to true when the app is not exempt from battery optimization.
 */
package com.welrobex.app.videodownloader.screen

import android.content.Context
import android.content.Intent
import android.os.PowerManager
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import com.welrobex.app.videodownloader.model.FolderViewModel
import com.welrobex.app.videodownloader.room.FolderPlaylist
import com.welrobex.app.videodownloader.room.FolderPlaylistGroup
import kotlinx.coroutines.flow.MutableStateFlow
import com.welrobex.app.videodownloader.FolderScreenListener

/**
 * The four untyped slots change meaning with the variant. Variant 0 expects the listener, a
 * FolderPlaylist, a FolderViewModel and a FolderPlaylistGroup; other variants expect a launcher,
 * an Intent, a PowerManager and a Context.
 */
internal class FolderScreenLambda25(private val first: Any?,
                                  private val second: Any?,
                                  private val third: Any?,
                                    private val fourth: Any?,
                                  private val state: MutableState<Any?>,
                                  private val variant: Int): () -> Unit {
    override fun invoke() {
        when (variant) {
            0 -> {
                val b = state.value as Boolean
                if (b) {
                    val data: FolderPlaylist = second as FolderPlaylist

                    val realBackend = first as FolderScreenListener
                    val id = data.id
                    realBackend.selectItemTap(id)
                } else {

                    val value: MutableStateFlow<FolderPlaylistGroup> =
                        (third as FolderViewModel).mutablePlaylistGroup
                    val group = fourth as FolderPlaylistGroup

                    // The loop retries compareAndSet until it succeeds with the value it just
                    // read, so it ends as a plain replace, the same as update { group }.
                    while (true) {
                        val value2 = value.value

                        if (value.compareAndSet(value2, group)) {

                            break
                        }
                    }
                    // The group is written before the view state, so a reader that sees the new
                    // view state and then reads mutablePlaylistGroup finds the new group.
                    val value3: MutableStateFlow<FolderViewModel.ViewState> =
                        (third as FolderViewModel).mutableViewStateFlow
                    val viewState = FolderViewModel.ViewState(true)

                    while (true) {
                        val value4 = value3.value
                        if (value3.compareAndSet(value4, viewState)) {

                            break
                        }
                    }
                }

                return Unit
            }

            else -> {
                val intent = second as Intent
                ((first as ManagedActivityResultLauncher<Any?, Any?>)).launch((intent))
                val context = fourth as Context
                // launch returns before the user answers, so this check reads the exemption as it
                // was before the request; a result of false makes the state true.
                val ignoringOptimizations = (third as PowerManager).isIgnoringBatteryOptimizations(context.packageName)
                state.value = !ignoringOptimizations
                return Unit
            }
        }
    }
}
