/*
 * Handles a tap on the browser's floating download button while the download sheet is in its
 * Configure state. It reads the format-selection and playlist preferences and either posts a fetch
 * action to the download view model or queues a placeholder download itself. The last path pulls
 * web URLs out of the shared text, checks that the link is supported and that library setup is
 * finished, then starts the download in the application scope and shows an ad.
 */
package com.welrobex.app.videodownloader.screen

import android.util.Patterns
import android.widget.Toast
import com.welrobex.app.videodownloader.utils.DownloadUtil.DownloadPreferences
import com.welrobex.app.videodownloader.HomeScreenListener
import com.welrobex.app.videodownloader.floatingButtonTap
import com.welrobex.app.videodownloader.R
import com.welrobex.app.videodownloader.YYApplication
import com.welrobex.app.videodownloader.model.DownloadViewModel
import com.welrobex.app.videodownloader.model.DownloadViewModelAction
import com.welrobex.app.videodownloader.model.DownloadViewModelSheetState
import com.welrobex.app.videodownloader.room.DownloadingVideo
import com.welrobex.app.videodownloader.utils.DownloadUtil
import com.welrobex.app.videodownloader.utils.PreferenceUtil
import kotlinx.coroutines.launch

/**
 * Works as a no-argument click callback, so it can be passed wherever a () -> Unit is expected.
 */
class BrowserScreenFloatingButtonTap(
    private val isLoading: Boolean,
    private val sheetState: DownloadViewModelSheetState,
    private val model: DownloadViewModel,
    private val listener: HomeScreenListener
) : Function0<Unit> {
    override fun invoke() {
        // Taps are ignored while loading or in any other sheet state.
        if (!isLoading && sheetState is DownloadViewModelSheetState.Configure) {
            val formatPref = PreferenceUtil.getBoolean("format_selection")
            val playlistPref = PreferenceUtil.getBoolean("playlist")
            // Only the first URL in the sheet's list is used, so the list must not be empty.
            val url = sheetState.urlList[0]

            when {
                formatPref && !playlistPref -> {
                    model.postAction(
                        DownloadViewModelAction.FetchFormats(
                            url,
                            PreferenceUtil.getBoolean("extract_audio"),
                            DownloadPreferences.createFromPreferences()
                        )
                    )
                }
                // Playlist takes priority: with both preferences on, the first branch fails on
                // !playlistPref and this one runs.
                playlistPref -> {
                    model.postAction(
                        DownloadViewModelAction.FetchPlaylist(
                            url,
                            DownloadPreferences.createFromPreferences()
                        )
                    )
                }
                else -> {
                    listener.getActivity().apply {
                        // Collect every web URL contained in the shared text
                        val foundUrl = ArrayList<String>()
                        // The shared text may contain extra words around a link, so matching pulls
                        // out the URL substrings.
                        val matcher = Patterns.WEB_URL.matcher(url)
                        while (matcher.find()) {
                            foundUrl.add(matcher.group())
                        }
                        // Because apply is inline, this return leaves invoke itself, so text
                        // without a URL does nothing at all.
                        if (foundUrl.isEmpty()) return

                        if(!DownloadUtil.isLinkAvailable(url)){
                            Toast.makeText(YYApplication.context.applicationContext, getString(R.string.no_support_web_tip), Toast.LENGTH_SHORT).show()
                        } else {
                            // While the library is still initialising, the download is refused
                            // with a toast.
                            if(homeViewModel.isInitLib.value) {
                                Toast.makeText(
                                    YYApplication.context.applicationContext,
                                    getString(R.string.init_lib_tip),
                                    Toast.LENGTH_SHORT
                                ).show()
                            } else {
                                // The item gets the first matched URL, not the whole shared text.
                                val downloadItem =  DownloadingVideo(videoUrl = foundUrl[0])
                                downloadItem.status = 1
                                downloadItem.thumbnailUrl = "https://media.example/images/loading_pic.jpg"
                                downloadItem.videoTitle = getString(R.string.fetching_video_info)
                                // Becomes 2 when the extract_audio preference is on and 1
                                // otherwise.
                                downloadItem.videoType = if (PreferenceUtil.getBoolean("extract_audio")) 2 else 1

                                // The application scope keeps the work alive if this screen goes
                                // away, and floatingButtonTap runs with the activity as its
                                // receiver.
                                YYApplication.applicationScope.launch {
                                    this@apply.floatingButtonTap(downloadItem)
                                }
                                // The ad is shown right away and does not wait for the launched
                                // work to finish.
                                showFullScreenAd()
                            }
                        }
                    }
                }
            }
        }
    }
}
