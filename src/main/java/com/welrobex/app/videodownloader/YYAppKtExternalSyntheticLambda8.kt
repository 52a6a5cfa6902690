/*
 * Serves one-argument callbacks whose argument type depends on classId: a NavGraphBuilder, a
 * LazyListScope, a Uri, a Boolean or a DisposableEffectScope. The three untyped slots carry
 * whatever each branch needs. Branch 0 registers the four routes, branches 3 and 4 emit list
 * items, and branch 6 stores a chosen folder. The other branches forward input, update a playlist,
 * read battery state or sync a slider range. Every branch but the last returns Unit; the last
 * returns the result of onDispose.
 */
package com.welrobex.app.videodownloader

import android.content.Context
import android.net.Uri
import android.os.PowerManager
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.RangeSliderState
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.welrobex.app.dydownloader.component.DyTopTextFieldListener
import com.welrobex.app.dydownloader.navigation.TopLevelDestination
import com.welrobex.app.dydownloader.utils.Utils
import com.welrobex.app.videodownloader.model.FolderViewModel
import com.welrobex.app.videodownloader.room.FolderPlaylist
import com.welrobex.app.videodownloader.screen.itemsContentType
import com.welrobex.app.videodownloader.screen.Directory
import com.welrobex.app.videodownloader.screen.FolderItemContent
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalMaterial3Api::class)
class YYAppKtExternalSyntheticLambda8(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val classId: Int
) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        when (classId) {
            0 -> {
                // Home takes the navigation callback, while browser, download and folder share
                // TabRouteContent and differ only by the index 0, 1 or 2.
                val builder = arg as NavGraphBuilder
                val data = first as ModelData
                val listeners = third as ScreenListeners
                val function = second as Function1<TopLevelDestination, Unit>
                val homeContent = HomeRouteContent(data, function, listeners)
                // Each content object is created once, when the graph is built, and is then called
                // on every composition of its route.
                builder.composable("home") { homeContent(this, it) }
                val browserContent = TabRouteContent(data, listeners, 0)
                builder.composable("browser") { browserContent(this, it) }
                val downloadContent = TabRouteContent(data, listeners, 1)
                builder.composable("download") { downloadContent(this, it) }
                val folderContent = TabRouteContent(data, listeners, 2)
                builder.composable("folder") { folderContent(this, it) }
                return Unit
            }
            1 -> {
                (first as DyTopTextFieldListener).handleInput(second as String)
                val controller = third as SoftwareKeyboardController?
                controller?.hide()
                return Unit
            }
            2 -> {
                // Only a true result assigns the thumbnail; false leaves the playlist untouched.
                if (arg as Boolean) {
                    val playlist = first as FolderPlaylist
                    // The playlist object changes in memory at once, before the launched update
                    // runs.
                    playlist.thumbnailUrl = second as String
                    val model = (third as MainActivity).folderViewModel
                    // The update runs in viewModelScope, so it is cancelled if the view model is
                    // cleared before it finishes.
                    model.viewModelScope.launch { model.update(playlist) }
                }
                return Unit
            }
            3 -> {
                val content = arg as LazyListScope
                val value = (first as MutableState<List<*>>).value
                val size = value.size
                // Size and content types come from the same list value, so they stay aligned index
                // for index.
                val keys = itemsContentType(value)
                val listener = second as HomeScreenListener
                val state = third as MutableState<*>
                val itemContent = FolderItemContent(value, listener, state, 2)
                content.items(size, contentType = keys) { itemContent(this, it) }
                return Unit
            }
            4 -> {
                val content = arg as LazyListScope
                val list = first as List<*>
                val size = list.size
                val keys = itemsContentType(list)
                val model = second as FolderViewModel
                val backend = third as FolderScreenListener
                // Differs from branch 3 by taking a plain list, passing the view model and folder
                // listener, and using 0 as the last argument instead of 2.
                val itemContent = FolderItemContent(list, model, backend, 0)
                content.items(size, contentType = keys) { itemContent(this, it) }
                return Unit
            }
            5 -> {
                val packageName = (second as Context).packageName
                (third as MutableState<Boolean>).value = !(first as PowerManager).isIgnoringBatteryOptimizations(packageName)
                return Unit
            }
            6 -> {
                // A null uri leaves every state and stored directory unchanged.
                val uri = arg as Uri?
                if (uri != null) {
                    // Store the picked folder for the selected directory type
                    val directoryState = first as MutableState<Directory>
                    // Ordinal 0 only launches the update. Ordinals 1 and 2 also set the static
                    // directory first, and any other ordinal throws NoWhenBranchMatchedException.
                    when (directoryState.value.ordinal) {
                        0 -> {
                            val realPath = Utils.getRealPath(uri)
                            // launch doesn't wait, so the state writes below may happen before the
                            // stored update completes.
                            YYApplication.applicationScope.launch {
                                YYApplication.updateImageDownloadDir(realPath)
                            }
                        }
                        1 -> {
                            val realPath = Utils.getRealPath(uri)
                            YYApplication.audioDownloadDir = realPath
                            YYApplication.applicationScope.launch {
                                YYApplication.updateAudioDownloadDir(realPath)
                            }
                        }
                        2 -> {
                            val realPath = Utils.getRealPath(uri)
                            YYApplication.videoDownloadDir = realPath
                            YYApplication.applicationScope.launch {
                                YYApplication.updateVideoDownloadDir(realPath)
                            }
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                    val realPath = Utils.getRealPath(uri)
                    // Ordinal 0 writes the path to third and ordinal 2 writes it to second;
                    // ordinal 1 writes neither.
                    when (directoryState.value.ordinal) {
                        0 -> (third as MutableState<String>).value = realPath
                        1 -> {}
                        2 -> (second as MutableState<String>).value = realPath
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                return Unit
            }
            else -> {
                // Copies the slider's current bounds into the range state each time this runs. For
                // example, a start of 0.2 and an end of 0.8 become 0.2..0.8.
                val sliderState = first as RangeSliderState
                val range = sliderState.activeRangeStart..sliderState.activeRangeEnd
                (second as MutableState<ClosedFloatingPointRange<Float>>).value = range
                val disposeState = third as MutableState<*>
                // Returns the effect's dispose handle instead of Unit.
                return (arg as DisposableEffectScope).onDispose { }
            }
        }
    }
}
