/*
 * One-argument function that picks its behaviour by classId. Each case casts the captured first
 * and second values and the argument p to the types it expects, so a mismatch throws
 * ClassCastException. Cases 1, 4, 6, 7, 8 and the default add rows to a lazy list or grid scope.
 * Case 0 reacts to an app-update check, case 2 builds and loads a banner ad, case 3 mirrors focus
 * into state and a callback, and case 5 handles a folder-playlist menu command.
 */
package com.welrobex.app.videodownloader

import android.content.Context

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.focus.FocusState

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.welrobex.app.dydownloader.utils.DyAlertDialogListener
import com.welrobex.app.dydownloader.utils.Utils
import com.welrobex.app.videodownloader.room.FolderPlaylistGroup
import com.welrobex.app.videodownloader.screen.itemsContentType
import com.welrobex.app.videodownloader.screen.FolderItemContent
import com.welrobex.app.videodownloader.screen.WebIconData
import com.welrobex.app.videodownloader.utils.Format
import com.welrobex.app.videodownloader.utils.PlaylistResult
import com.welrobex.app.videodownloader.utils.UrlObject

/**
 * The generic casts to List, MutableState and Function1 can't be checked at runtime, so a wrong
 * element type only fails later, where the value is used.
 */
@Suppress("UNCHECKED_CAST")
internal class MainActivityListenerLambda(
    private val first: Any?,
    private val second: Any?,
    private val classId: Int,
) : Function1<Any?, Any> {
    override fun invoke(p: Any?): Any {
        return when (classId) {
            0 -> {
                val result = p as AppUpdateInfo
                // The availability and the install status are compared against 2 (update
                // available) and 11 (downloaded).
                if (result.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    // The update manager starts the flow at most once for one update info.
                    (first as AppUpdateManager).startUpdateFlowForResult(
                        result,
                        second as MainActivity,
                        AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE),
                        (second as MainActivity).REQUEST_CODE_FLEXIBLE_UPDATE
                    )
                }
                // This is checked independently of the availability test, so a downloaded update
                // leads to updateDialog with the same manager whether or not a flow was started
                // above.
                if (result.installStatus() == InstallStatus.DOWNLOADED) {
                    (second as MainActivity).updateDialog(
                        first as AppUpdateManager
                    )
                }
                Unit
            }

            1 -> {
                val intervals = p as LazyListScope
                val playlistRet = first as PlaylistResult
                // Case 1 puts one header item built from the playlist first, then one row per
                // entry; a null entries list gives only the header.
                val lazyContent = SettingActivityOnCreate1Lambda(2, playlistRet)
                intervals.item { lazyContent(this) }
                val paramList = playlistRet.entries ?: emptyList<String?>()
                val size = paramList.size
                val keys = itemsContentType(paramList)
                val itemContent = FolderItemContent(
                    paramList, playlistRet, second as List<String?>, 1
                )
                intervals.items(size, contentType = keys) { itemContent(this, it) }
            }

            2 -> {
                // The view is created with the Context passed at call time and configured with the
                // size and unit id from the captured values. A load is started before it is
                // returned, so the caller gets a view that is already loading its ad.
                val adView = AdView(p as Context)
                adView.setAdSize(first as AdSize)
                adView.setAdUnitId(second as String)
                val build = AdRequest.Builder()
                adView.loadAd(build.build())
                adView
            }

            3 -> {
                val isFocused: Boolean = (p as FocusState).isFocused
                val focusedState = second as MutableState<Boolean>
                // The focus flag is written into the shared state before the callback runs, so the
                // callback and any reader of the state see the same value.
                focusedState.value = isFocused
                val value = focusedState.value
                (first as Function1<Boolean, Unit>).invoke(value)
            }

            4 -> {
                val intervals = p as LazyListScope
                val list = first as List<String>
                val size = list.size
                val keys = itemsContentType(list)
                // Every row built for this string list is given the same MutableState from second.
                val itemContent = IndexedRowContent(
                    list,
                    second as MutableState<String>,
                    1
                )
                intervals.items(size, contentType = keys) { itemContent(this, it) }
            }

            5 -> {
                val command = p as String
                val listener = first as FolderScreenListener
                val group = second as FolderPlaylistGroup
                // Commands are matched exactly; any other string falls through all branches and
                // does nothing.
                if (command == "gotovideopage") {
                    listener.executor.browserViewModel.goPageAndLoadUrl(
                        group.parentItem.webUrl
                    )
                } else if (command == "downloadtolocal") {
                    val child = group.playLists
                    // The playlists are handed over inside a lambda given to checkPermission
                    // rather than being downloaded here directly.
                    listener.executor.checkPermission(
                        YYAppKtExternalSyntheticLambda2(
                            listener.executor,
                            child,
                            5
                        )
                    )
                } else if (command == "delete") {
                    Utils.showAlertDialog(
                        listener.executor,
                        listener.executor.getString(R.string.title_warning),
                        listener.executor
                            .getString(R.string.sure_to_delete_playlist),
                        onClickListener = DyAlertDialogListener {
                            // Deletion runs only from the dialog's click listener and removes just
                            // this one group.
                            listener.executor.deletePlaylistGroups(listOf(group))
                        }
                    )
                } else if (command == "share") {
                    Utils.ShareFile(
                        listener.executor,
                        group.parentItem.webUrl
                    )
                }
                Unit
            }

            6 -> {
                val intervals = p as LazyGridScope
                // Here first must be an actual ArrayList, unlike case 7, which accepts any List;
                // every icon becomes a grid cell.
                val icons = first as ArrayList<WebIconData>
                val size = icons.size
                val keys = itemsContentType(icons)
                val itemContent = IndexedRowContent(
                    icons, second as HomeScreenListener, 2
                )
                intervals.items(size, contentType = keys) { itemContent(this, it) }
            }

            7 -> {
                val intervals = p as LazyGridScope
                // Only the first four icons are shown; a shorter list is taken whole, so two icons
                // give two cells.
                val list = (first as List<WebIconData>).take(4)
                val size = list.size
                val keys = itemsContentType(list)
                val itemContent = IndexedRowContent(
                    list, second as HomeScreenListener, 3
                )
                intervals.items(size, contentType = keys) { itemContent(this, it) }
            }

            8 -> {
                val intervals = p as LazyListScope
                // Each map entry becomes one list item built by formatGroupContent from its key
                // and formats, in the map's iteration order; every group gets the same
                // SnapshotStateList from second.
                val items = (first as Map<String, List<Format>>).entries
                for (entry in items) {
                    val key = entry.key
                    val value = entry.value
                    val lazyContent = formatGroupContent(
                        second as SnapshotStateList<Format>, key, value, 0
                    )
                    intervals.item { lazyContent(this) }
                }
                Unit
            }

            else -> {
                // This default case covers any classId not listed and renders a list of URL
                // records; the composable lambda taking a record and an Int is passed to
                // IndexedRowContent for the rows.
                val intervals = p as LazyListScope
                val list = first as List<UrlObject>
                val size = list.size
                val keys = itemsContentType(list)
                val itemContent = IndexedRowContent(
                    list, second as @Composable (UrlObject, Int) -> Unit, 4
                )
                intervals.items(size, contentType = keys) { itemContent(this, it) }
            }
        }
    }
}
