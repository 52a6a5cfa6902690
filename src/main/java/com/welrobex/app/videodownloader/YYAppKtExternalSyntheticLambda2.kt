/*
 * Bundles many zero-argument callbacks behind one class: classId picks a branch, and the untyped
 * fields first and second carry that branch's inputs, cast inside the branch. The two constructors
 * differ only in argument order and the extra flag, so callers must know which slot each value
 * lands in. Most branches forward to a stored callback or change a MutableState and return Unit.
 * Id 10 and the else branch instead return a computed value. A wrong cast for an id throws only at
 * invoke time.
 */
package com.welrobex.app.videodownloader

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.AndroidUriHandler
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.PermissionStatus
import com.welrobex.app.dydownloader.navigation.TopLevelDestination
import com.welrobex.app.videodownloader.model.DownloadViewModelAction
import com.welrobex.app.videodownloader.model.DownloadViewModelSheetState
import com.welrobex.app.videodownloader.room.DownloadingVideo
import com.welrobex.app.videodownloader.room.FolderPlaylistGroup
import com.welrobex.app.videodownloader.room.FolderVideo
import com.welrobex.app.videodownloader.screen.WebIconData
import com.welrobex.app.videodownloader.utils.PreferenceUtil
import com.welrobex.app.videodownloader.utils.UrlObject
import com.welrobex.app.videodownloader.utils.UrlRecordsUtil
import com.welrobex.app.videodownloader.utils.VideoInfo
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * The same URL over https, so a thumbnail given as http:// still opens.
 */
private fun String?.toHttpsUrl() = orEmpty().replaceFirst(Regex("^http://"), "https://")

/**
 * Casts to generic function types aren't checked at runtime, so a lambda with the wrong parameter
 * types fails only when it is called.
 */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalPermissionsApi::class)
class YYAppKtExternalSyntheticLambda2 : Function0<Any?> {
    // Ids 0 to 15 have their own branches; every other id falls to the else branch, which filters
    // a playlist.
    @JvmField val classId: Int
    @JvmField val second: Any?
    @JvmField val first: Any?

    constructor(classId: Int, second: Any?, first: Any?, flag: Boolean) {
        this.classId = classId
        this.second = second
        this.first = first
    }

    // Fills the same fields as the other constructor, with first given before second.
    constructor(first: Any?, second: Any?, classId: Int) {
        this.classId = classId
        this.first = first
        this.second = second
    }

    override fun invoke(): Any? {
        when (classId) {
            0 -> {
                // Ask for the notification permission when notifications are on but not granted
                if (PreferenceUtil.getBoolean("notification")) {
                    val permissionState = first as PermissionState?
                    val status = permissionState?.status
                    // A null permission state skips the request, and so does a granted one; any
                    // other status sets the state to true.
                    if (status != null && status != PermissionStatus.Granted) {
                        (second as MutableState<Boolean>).value = true
                    }
                }
                return Unit
            }
            1 -> {
                val url = (second as UrlObject).url
                (first as Function3<String, Boolean, Boolean, Unit>).invoke(url, false, false)
                return Unit
            }
            // The two callbacks run in order, first then second.
            2 -> {
                (first as () -> Unit).invoke()
                (second as () -> Unit).invoke()
                return Unit
            }
            3 -> {
                (first as (TopLevelDestination) -> Unit).invoke(second as TopLevelDestination)
                return Unit
            }
            4 -> {
                (first as YYApplication).showOpenAd(second as MainActivity)
                return Unit
            }
            5 -> {
                val activity = first as MainActivity
                val model = activity.folderViewModel
                val list = second as List<FolderVideo>
                // Passes 0 and the list size before any coroutine is launched.
                model.updateSaveToLocalState(0, list.size)
                // The same IntRef and the whole list go to every coroutine, so they all share one
                // counter.
                val ref = Ref.IntRef()
                for (video in list) {
                    // launch doesn't wait, so this call can return before any save finishes.
                    YYApplication.applicationScope.launch(
                        block = SaveToLocalCoroutine(activity, video, ref, list)
                    )
                }
                return Unit
            }
            6 -> {
                val action = (second as DownloadViewModelSheetState.Error).action
                (first as (DownloadViewModelAction) -> Unit).invoke(action)
                return Unit
            }
            7 -> {
                (first as (String) -> Unit).invoke("")
                (second as View).performHapticFeedback(4)
                return Unit
            }
            8 -> {
                // Overwrites the recent records with an empty list, then clears the flag and drops
                // focus.
                UrlRecordsUtil.saveRecords(emptyList(), UrlRecordsUtil.RecordType.RECENT)
                (second as MutableState<Boolean>).value = false
                (first as FocusManager).clearFocus()
                return Unit
            }
            9 -> {
                (first as (DownloadingVideo) -> Unit).invoke(second as DownloadingVideo)
                return Unit
            }
            10 -> {
                val selected = second as List<*>
                // Counts entries of first that also appear in second. For example, first [a, b, c]
                // and second [b, c, d] give 2. On a plain list each contains is a linear scan.
                val count = (first as ArrayList<String>).count { selected.contains(it) }
                // Returns a new state holding the count instead of Unit, so the caller gets a
                // value it can keep and update.
                return mutableStateOf(count)
            }
            11 -> {
                // Selection is cleared only while the flag is true; the flag itself is not
                // changed.
                if ((second as MutableState<Boolean>).value) {
                    (first as ModelData).folderViewModel.updateSelectState(false)
                }
                return Unit
            }
            12 -> {
                val listener = second as HomeScreenListener
                val context: Context = listener.getActivity()
                // One call opens the settings screen and then launches the permission request.
                context.startActivity(Intent(context, SettingActivity::class.java))
                (first as PermissionState).launchPermissionRequest()
                return Unit
            }
            13 -> {
                (first as (WebIconData) -> Unit).invoke(second as WebIconData)
                return Unit
            }
            14 -> {
                val url = (second as VideoInfo).thumbnail.toHttpsUrl()
                (first as AndroidUriHandler).openUri(url)
                return Unit
            }
            15 -> {
                val list = first as SnapshotStateList<String>
                val item = second as String
                // Toggles membership, so the list works as a set of selected strings: a present
                // item is removed and an absent one is added.
                if (list.contains(item)) {
                    list.remove(item)
                } else {
                    list.add(item)
                }
                return Unit
            }
            else -> {
                val typeState = first as MutableState<*>
                // The group must be non-null or the cast throws. Example: a type of 2 over videos
                // of types 1, 2 and 2 keeps the two of type 2. The filtered list is returned, not
                // Unit.
                val playLists = ((second as MutableState<*>).value as FolderPlaylistGroup).playLists
                // A type filter of 0 keeps every video
                return playLists.filter { video ->
                    (typeState.value as Number).toInt() == 0 ||
                        (typeState.value as Number).toInt() == (video as FolderVideo).videoType
                }
            }
        }
    }
}
