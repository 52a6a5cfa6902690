package com.welrobex.app.videodownloader

import android.content.Context

import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.focus.FocusStateImpl

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.zzg
import com.google.android.play.core.appupdate.zzx
import com.google.android.gms.cast.zzu
import com.welrobex.app.dydownloader.utils.Utils
import com.welrobex.app.videodownloader.room.FolderPlaylistGroup
import com.welrobex.app.videodownloader.utils.PlaylistResult

import okhttp3.internal.concurrent.TaskRunner

internal class MainActivityListenerLambda(
    private val first: Any?,
    private val second: Any?,
    private val classId: Int,
) : Function1<Any?, Any> {
    /**
     * Each classId expects different types for p, first and second. A mismatch throws
     * ClassCastException at the cast.
     */
    override fun invoke(p: Any?): Any {
        return when (classId) {
            0 -> {
                val result = p as AppUpdateInfo
                // zzc and zzd are compared against raw values 2 and 11 read from AppUpdateInfo.
                if (result.zzc == 2) {
                    zzx.defaultOptions()
                    result.zzl?.let { pendingIntent ->
                        zzx.defaultOptions()
                        // zzp is set before the launch, so one update info starts the intent
                        // sender at most once.
                        if (!result.zzp && pendingIntent != null) {
                            result.zzp = true
                            (second as MainActivity).startIntentSenderForResult(
                                pendingIntent.intentSender,
                                (second as MainActivity).REQUEST_CODE_FLEXIBLE_UPDATE,
                                null,
                                0,
                                0,
                                0,
                                null
                            )
                        }
                    }
                }
                // This check is independent of the block above, so both branches can run for the
                // same result.
                if (result.zzd == 11) {
                    MainActivity.checkUpdateDialog(
                        second as MainActivity,
                        first as zzg
                    )
                }
                Unit
            }

            1 -> {
                val intervals = p as LazyListIntervalContent
                val playlistRet = first as PlaylistResult
                val lazyContent = SettingActivityOnCreate1Lambda(2, playlistRet)
                // A single header item comes first. When entries is null, the header still
                // renders, followed by zero rows.
                intervals.item(content = ComposableLambdaImpl(1726289012, lazyContent, true))
                val paramList = playlistRet.entries ?: emptyList<String?>()
                val size = paramList.size
                val edges = BrowserItemsLambda3(1, paramList)
                val contentPadding = FolderShowPlaylistItemsLambda4(
                    paramList, playlistRet, second as List<String?>, 1
                )
                // The row count comes from paramList, so the key and content lambdas must index
                // that same list.
                intervals.items(size, edges, ComposableLambdaImpl(-1091073711, contentPadding, true))
            }

            2 -> {
                // Each call creates a new AdView. Size and unit id are set before loadAd, which
                // the ads library requires.
                val adView = AdView(p as Context)
                adView.setAdSize(first as AdSize)
                adView.setAdUnitId(second as String)
                val build = AdRequest.Builder(1)
                adView.loadAd(AdRequest(build))
                adView
            }

            3 -> {
                val isFocused: Boolean = (p as FocusStateImpl).isFocused
                val onSignInClick = second as MutableState<Boolean>
                onSignInClick.setValue(isFocused)
                // The callback receives the value read back from the state, which is the focus
                // flag just written.
                val value = onSignInClick.getValue()
                (first as Function1<Boolean, Unit>).invoke(value)
            }

            4 -> {
                val intervals = p as LazyListIntervalContent
                val list = first as List<String>
                val containerColor = list.size
                val shadowColor = BrowserItemsLambda3(2, list)
                val drawBehind = NavHostNavHost14(
                    list,
                    second as MutableState<String>,
                    1
                )
                intervals.items(containerColor, shadowColor, ComposableLambdaImpl(-632812321, drawBehind, true))
            }

            5 -> {
                val command = p as String
                val fVar = first as TaskRunner.RealBackend
                val downloadState = second as FolderPlaylistGroup
                // Commands other than these four are ignored, and the result is Unit.
                if (command == "gotovideopage") {
                    (fVar.executor as MainActivity).browserViewModel.goPageAndLoadUrl(
                        downloadState.parentItem.webUrl
                    )
                } else if (command == "downloadtolocal") {
                    // The download runs only inside the callback passed to checkPermission.
                    val child = downloadState.playLists
                    (fVar.executor as MainActivity).checkPermission(
                        YYAppLambda2(
                            fVar.executor as MainActivity,
                            child,
                            5
                        )
                    )
                } else if (command == "delete") {
                    // This only shows the warning dialog. The action taken after the user answers
                    // is held by the zzu object with the group.
                    Utils.showAlertDialog(
                        fVar.executor as MainActivity,
                        (fVar.executor as MainActivity).getString(R.string.title_warning),
                        (fVar.executor as MainActivity)
                            .getString(R.string.sure_to_delete_playlist),
                        zzu(
                            19,
                            fVar.executor as MainActivity,
                            downloadState,
                            false
                        )
                    )
                } else if (command == "share") {
                    Utils.ShareFile(
                        fVar.executor as MainActivity,
                        downloadState.parentItem.webUrl
                    )
                }
                Unit
            }

            6 -> {
                val intervals = p as LazyGridIntervalContent
                val homeScreenListener = first as ArrayList<HomeScreenItem>
                val size = homeScreenListener.size
                val shape = RootMeasurePolicyMeasure4(5, homeScreenListener)
                val lazyContent = NavHostNavHost14(
                    homeScreenListener, second as MainActivityHomeScreenListener1, 2
                )
                intervals.items(size, shape, ComposableLambdaImpl(1229287273, lazyContent, true))
            }

            7 -> {
                val intervals = p as LazyGridIntervalContent
                // At most four home items are shown. A shorter list shows all of its items.
                val list = (first as List<HomeScreenItem>).take(4)
                val size = list.size
                val shape = BrowserItemsLambda3(7, list)
                val drawBehind = NavHostNavHost14(
                    list, second as MainActivityHomeScreenListener1, 3
                )
                intervals.items(size, shape, ComposableLambdaImpl(1229287273, drawBehind, true))
            }

            8 -> {
                val intervals = p as LazyListIntervalContent
                val items = (first as Map<String, List<VideoItem>>).entries
                // This adds one list item per map entry, in the map's iteration order.
                for (index in items) {
                    val key = index.key
                    val value = index.value
                    val lazyContent = formatPageImplLambda1(
                        second as SnapshotStateList<VideoItem>, key, value, 0
                    )
                    intervals.item(content = ComposableLambdaImpl(-1666573711, lazyContent, true))
                }
                Unit
            }

            else -> {
                // Every classId above 8 lands here and renders history records.
                val intervals = p as LazyListIntervalContent
                val list = first as List<HistoryRecordItem>
                val size = list.size
                val edges = BrowserItemsLambda3(11, list)
                val drawBehind = NavHostNavHost14(
                    list, second as Function3<HistoryRecordItem, Int, Composer, Unit>, 4
                )
                intervals.items(size, edges, ComposableLambdaImpl(-1091073711, drawBehind, true))
            }
        }
    }
}
