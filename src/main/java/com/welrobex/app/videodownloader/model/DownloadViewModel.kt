/*
 * Keeps the downloads of DownloadingVideo records and the state of the format and playlist fetch
 * sheet. startDownload puts a mission in jobMap under the video's taskId and runs it in the
 * application scope while fewer than five are active; a refused mission stays in the map as
 * waiting. The callback from downloadCallback turns yt-dlp output lines into file paths and
 * throttled progress, saving each change through update. finishDownload and removeDownloadTask
 * take the mission out of the map, which silences its callback, and let a waiting mission start.
 * postAction drives the sheet, loading and dialog flows, storing each fetch job so
 * hideLoadingDialog can stop it.
 */
package com.welrobex.app.videodownloader.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.yausername.youtubedl_android.YoutubeDL
import com.yausername.youtubedl_android.YoutubeDLRequest
import com.welrobex.app.videodownloader.YYApplication
import com.welrobex.app.videodownloader.room.DownloadRepository
import com.welrobex.app.videodownloader.room.DownloadingVideo
import com.welrobex.app.videodownloader.utils.DownloadUtil
import com.welrobex.app.videodownloader.utils.NewPipeUtils
import com.welrobex.app.videodownloader.utils.NotificationUtil
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class DownloadViewModel(val repository: DownloadRepository) : ViewModel() {

    /**
     * Missions by taskId, both running (downloading true) and waiting; startDownload and
     * removeDownloadTask hold the ViewModel's monitor while changing it, and the progress callback
     * reads it under the same lock.
     */
    private val jobMap: MutableMap<String, DownloadMission> = mutableMapOf()

    val mSelectionStateFlow: MutableStateFlow<DownloadViewModelSelectionState> =
        MutableStateFlow(DownloadViewModelSelectionState.Idle)
    val selectionStateFlow = mSelectionStateFlow.asStateFlow()

    val mShowDownloadSettingDialog = MutableStateFlow(false)
    val showDownloadSettingDialog = mShowDownloadSettingDialog.asStateFlow()

    val mShowLoading = MutableStateFlow(false)
    val showLoading = mShowLoading.asStateFlow()

    val mSettingInPlaylist = MutableStateFlow(false)
    val settingInPlaylist = mSettingInPlaylist.asStateFlow()

    private val mutableStateFlow = MutableStateFlow(com.welrobex.app.videodownloader.model.DownloadViewState())
    val stateFlow = mutableStateFlow.asStateFlow()

    private val mSheetStateFlow = MutableStateFlow<DownloadViewModelSheetState>(DownloadViewModelSheetState.None)
    /**
     * Hidden or Expanded; postAction expands it when a fetch starts and hideLoadingDialog hides it
     * again.
     */
    private val mSheetValueFlow = MutableStateFlow<SheetValue>(SheetValue.Hidden)

    // Saved in the application scope, as the download that calls this runs there and can outlive
    // this ViewModel.
    fun update(video: DownloadingVideo) {
        YYApplication.applicationScope.launch {
            repository.update(video)
        }
    }

    @Synchronized
    fun startDownload(video: DownloadingVideo) {
        // The mission is put in the map before the limit check, so a video refused at the limit
        // stays here with downloading false and removeDownloadTask can start it later. A second
        // call with the same taskId reuses the entry rather than adding another.
        val downloadMission = jobMap.getOrPut(video.taskId) {
            DownloadMission(video = video)
        }
        // A mission already running is not started twice under its taskId.
        if (downloadMission.downloading) return
        // With four missions active this one becomes the fifth; with five it returns at once and
        // the video's status is left unchanged.
        if (isDownloadAvaliable())
            downloadMission.downloading = true
        else
            return
        video.status = 1
        update(video)
        // Runs in the application scope, not viewModelScope, so the download goes on after the
        // ViewModel is cleared; the job is kept so removeDownloadTask can cancel it.
        val job = YYApplication.applicationScope.launch(Dispatchers.IO) {
            // A cancellation, a bad argument or any other exception is only printed here; nothing
            // in this block changes the mission or the video's status.
            try {
                startDownloadJob(video)
            } catch (e: YoutubeDL.CanceledException) {
                println(e)
            } catch (e: IllegalArgumentException) {
                println(e)
                println(e.stackTrace)
            } catch (e: Exception) {
                println(e)
            }
        }
        // Set while startDownload still holds the lock, so removeDownloadTask, which takes the
        // same lock, sees the job once this returns.
        downloadMission.job = job
    }

    /**
     * The progress callback of one download: file paths from yt-dlp's output lines, then the
     * progress, saved and notified.
     */
    fun downloadCallback(video: DownloadingVideo): (Float, Long, String) -> Unit {
        // removeDownloadTask computes the same hash to cancel this notification.
        val notificationId = video.taskId.hashCode()

        // Captured by this one callback, so each download is throttled on its own.
        var lastUpdate = 0L;

        return callback@{ progress, etaInSeconds, line ->
            println("进度：$progress, 内容：$line")
            // Once the mission is removed (finished, stopped or deleted) its last lines change
            // nothing, so a stop's status 2 stays.
            if (synchronized(this) { !jobMap.containsKey(video.taskId) }) return@callback
            // A MoveFiles line names a source and a destination, and the second group is the final
            // path. For Moving file "/t/a.mp4" to "/d/a.mp4" the video path becomes /d/a.mp4,
            // while a .jpg or .png destination becomes the thumbnail instead.
            if(line!!.indexOf("MoveFiles")!=-1){
                var pattern = """Moving file "(.*?)" to "(.*?)"""".toRegex()
                var matchResult = pattern.find(line)
                if (matchResult != null) {
                    println("提取到的路径：${matchResult.groupValues[1]}")
                    println("提取到的路径：${matchResult.groupValues[2]}")
                    var str = matchResult.groupValues[2]
                    var patternImage = Pattern.compile("\\.(jpg|png)$")
                    var matcher = patternImage.matcher(str)
                    if (!matcher.find()){
                        // Subtitle-like files never replace the video path; srv. matches srv
                        // followed by any one character, such as srv1.
                        var pattern1 = Pattern.compile("\\.(lrc|vtt|srt|ass|json3|srv.|ttml)$")
                        if(!pattern1.matcher(str).find()) {
                            println("更新了下载路径")
                            video.videoPath = matchResult.groupValues[2]
                            update(video)
                        }
                    }
                    var matcher1 = patternImage.matcher(str)
                    if(matcher1.find()){
                        // The thumbnail is not saved here; it is written with the next call to
                        // update.
                        video.thumbnailUrl = matchResult.groupValues[2]
                    }
                }
            }
            // A Destination line gives the output path as the rest of the line, filtered the same
            // way, but an image here is ignored rather than taken as thumbnail.
            if(line!!.indexOf("Destination")!=-1){
                var pattern = """Destination: (.*?)$""".toRegex()
                var matchResult = pattern.find(line)

                if (matchResult != null) {
                    var str = matchResult.groupValues[1]
                    var patternImage = Pattern.compile("\\.(jpg|png)$")
                    var matcher = patternImage.matcher(str)
                    if (!matcher.find()){
                        var pattern1 = Pattern.compile("\\.(lrc|vtt|srt|ass|json3|srv.|ttml)$")
                        if(!pattern1.matcher(str).find()) {
                            println("更新了下载路径")
                            video.videoPath = matchResult.groupValues[1]
                            update(video)
                        }
                    }
                }
            }
            // Progress is saved and notified at most once per 100 ms; the path changes above are
            // saved at once regardless of this throttle.
            if (System.currentTimeMillis() - lastUpdate >= 100) {
                lastUpdate = System.currentTimeMillis()
                // progress arrives as a percentage, so 42.5 is stored as 0.425.
                video.progress = progress.toFloat() / 100
                video.progressText = line
                update(video)
                NotificationUtil.notifyProgress(notificationId,progress.toInt(),
                    NotificationUtil.DOWNLOAD_PROGRESS_CHANNEL_ID,video.videoTitle, video.downloadProgressInfo)
            }
        }
    }

    val sheetStateFlow = mSheetStateFlow.asStateFlow()
    val sheetValueFlow = mSheetValueFlow.asStateFlow()

    fun finishDownload(video: DownloadingVideo, filePaths: List<String>) {
        filePaths.forEach { filePath ->
            if (filePath.isNotEmpty()) {
                // For /d/My.Clip.mp4 the name is My, the text before the first dot, and the folder
                // is /d.
                val fileName = filePath.substringAfterLast("/").substringBefore(".")
                val downloadPath = filePath.substringBeforeLast("/")
                println("Save Finish Download: $filePath")
                // The file move and the record run in separate coroutines with no order between
                // them, and neither is awaited before the status is set below.
                YYApplication.applicationScope.launch() {
                    // 移动歌词
                    NewPipeUtils.moveFilesFromTempToDownloads(downloadPath,
                        YYApplication.audioDownloadDir
                        )
                }
                YYApplication.applicationScope.launch() {
                    // The file becomes a saved video, then the media scanner learns of it.
                    FinishDownloadRecord(filePath, downloadPath, fileName, video).run()
                    // The scan starts only after the record finishes, as both run in one
                    // coroutine.
                    FinishDownloadScan(downloadPath).run()
                }

            }
        }

        // Status and full progress are saved before the mission leaves the map, since later
        // callback lines are then ignored.
        video.status = 3
        video.progress = 1F
        update(video)
        removeDownloadTask(video, startNewTask = true)
    }

    fun isDownloadAvaliable(): Boolean {
        // Only missions with downloading true count; waiting ones take no slot.
        val activeDownloadCount = run {
            var newCount = 0
            jobMap.forEach { (_, downloadMission) ->
                if (downloadMission.downloading) {
                    newCount += 1
                }
            }
            newCount
        }

        return activeDownloadCount < 5
    }

    fun startAll() {
        // Each preparing video goes through startDownload, so past the fifth active one the rest
        // wait in jobMap.
        viewModelScope.launch {
            val videos = repository.getPreparingDownloadVideoSuspend()
            videos.forEach { downloadingVideo ->
                startDownload(downloadingVideo)
            }
        }
    }

    @Synchronized
    fun removeDownloadTask(video: DownloadingVideo, startNewTask: Boolean) {
        // The process is looked up by taskId and destroyed before the job is cancelled.
        YoutubeDL.destroyProcessById(video.taskId)
        // 移除队列
        val mission = jobMap[video.taskId]
        if (mission != null) {
            mission.job?.cancel()
            jobMap.remove(video.taskId)
        }

        // Each waiting mission is passed to startDownload, which itself stops at the limit, so
        // only as many start as there are free slots. getOrPut finds each existing entry, so the
        // map is not changed while being iterated, and the call re-enters the lock already held.
        if (startNewTask and isDownloadAvaliable()) {
            jobMap.forEach { (taskId, downloadMission) ->
                if (!downloadMission.downloading) {
                    startDownload(downloadMission.video)
                    return@forEach
                }
            }
        }
        // Same id as in downloadCallback, so the progress notification of this task goes away.
        val notificationId = video.taskId.hashCode()
        NotificationUtil.notificationManager.cancel(notificationId)

    }

    data class DownloadViewState(
        val databaseId: Int = -1,
    )

    sealed class SelectionState {
        data object Idle : SelectionState()
    }

    /**
     * Whether the fetch sheet is shown; mSheetValueFlow holds it.
     */
    sealed class SheetValue {
        data object Hidden: SheetValue()
        data object Expanded: SheetValue()
    }

    sealed class SheetState {
        data object None : SheetState()
        data class Loading(val taskKey: String, val job: Job) : SheetState()
        data class Configure(val urlList: List<String>) : SheetState()
    }

    suspend fun getDownloadVideoSuspend() = repository.getDownloadVideoSuspend()

    sealed interface Action {
        data class FetchFormats(
            val url: String,
            val audioOnly: Boolean,
            val preferences: DownloadUtil.DownloadPreferences,
        ) : Action
        data class FetchPlaylist(
            val url: String,
            val preferences: DownloadUtil.DownloadPreferences,
            val audioOnly: Boolean,
        ) : Action
        data object Reset : Action
        data object HideSheet : Action
        data class ProceedWithURLs(
            val urlList: List<String>
        ) : Action
    }

    fun postAction(action: DownloadViewModelAction) {
        when (action) {
            is DownloadViewModelAction.FetchFormats -> {
                // The fetch job is launched before the flows change, so its handle can be kept in
                // the Loading state for hideLoadingDialog.
                val job = viewModelScope.launch(Dispatchers.IO) {
                    fetchFormatJob(
                        preferences = action.preferences,
                        sheetValueFlow = mSheetValueFlow,
                        audioOnly = action.audioOnly,
                        downloadItemUrl = action.url,
                        sheetStateFlow = mSheetStateFlow,
                        viewModel = this@DownloadViewModel
                    )
                }
                mSheetValueFlow.update {
                    SheetValue.Expanded
                }
                mShowLoading.update {
                    true
                }
                mSheetStateFlow.update {
                    // The key FetchFormat_ plus the URL is what hideLoadingDialog passes to
                    // destroyProcessById.
                    DownloadViewModelSheetState.Loading("FetchFormat_${action.url}", job)
                }
            }

            is DownloadViewModelAction.FetchPlaylist -> {
                val job = viewModelScope.launch(Dispatchers.IO) {
                    fetchPlaylistJob(
                        preferences = action.preferences,
                        url = action.url,
                        sheetStateFlow = mSheetStateFlow,
                        viewModel = this@DownloadViewModel,
                        action
                    )
                }
                mSheetValueFlow.update {
                    SheetValue.Expanded
                }
                mShowLoading.update {
                    true
                }
                mSheetStateFlow.update {
                    // The key FetchPlaylist_ plus the URL is what hideLoadingDialog passes to
                    // destroyProcessById.
                    DownloadViewModelSheetState.Loading("FetchPlaylist_${action.url}", job)
                }
            }

            is DownloadViewModelAction.HideSheet -> {
                hideLoadingDialog()
            }

            is DownloadViewModelAction.Reset -> {
                mSelectionStateFlow.update {
                    DownloadViewModelSelectionState.Idle
                }
            }

            is DownloadViewModelAction.ProceedWithURLs -> {
                // Opens the settings dialog and keeps the URL list in the Configure state; the
                // sheet value and loading flag are left as they are.
                mShowDownloadSettingDialog.update {
                    true
                }
                mSheetStateFlow.update {
                    DownloadViewModelSheetState.Configure(action.urlList)
                }
            }
        }
    }

    fun hideLoadingDialog() {
        mSheetValueFlow.update {
            SheetValue.Hidden
        }
        mShowLoading.update {
            false
        }
        // Only a Loading state carries a job; the sheet state itself is not reset to None here.
        val state = sheetStateFlow.value
        if (state is DownloadViewModelSheetState.Loading) {
            // The job is cancelled whether or not its process has started yet.
            YoutubeDL.destroyProcessById(state.taskKey)
            state.job.cancel()
        }

    }

    /**
     * startDownload sets downloading once the limit allows it, and job stays null until the
     * download coroutine is launched.
     */
    private data class DownloadMission(
        val video: DownloadingVideo,
        var downloading: Boolean = false,
        var job: Job? = null
    )
}
