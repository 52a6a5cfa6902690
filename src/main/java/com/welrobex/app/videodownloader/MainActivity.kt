/*
 * Runs the app's single activity: onCreate installs the splash screen and Compose content, binds
 * the download service, fills the shared site icon lists from a bundled JSON asset, starts the
 * youtube-dl and FFmpeg setup off the main thread, and asks Play for an in-app update. The view
 * models are shared with screen listeners built on this activity, so those listeners reach
 * downloads, folders and the browser through it. New downloads go through downloadVideo, which
 * stores the entry before startDownloadChecked either records status 2 or hands it to the download
 * view model. Links from VIEW or SEND intents reach the same view model as ProceedWithURLs
 * actions, and onDestroy undoes the update listener and the service binding.
 */
package com.welrobex.app.videodownloader

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Environment
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.datastore.preferences.preferencesDataStore
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus
import com.google.gson.JsonParser
import com.yausername.ffmpeg.FFmpeg
import com.yausername.youtubedl_android.YoutubeDL
import com.welrobex.app.dydownloader.utils.Utils
import com.welrobex.app.videodownloader.model.BrowserViewModel
import com.welrobex.app.videodownloader.model.DownloadViewModel
import com.welrobex.app.videodownloader.model.DownloadViewModelAction
import com.welrobex.app.videodownloader.model.FolderViewModel
import com.welrobex.app.videodownloader.model.HomeViewModel
import com.welrobex.app.videodownloader.room.DownloadingVideo
import com.welrobex.app.videodownloader.room.FolderVideo
import com.welrobex.app.videodownloader.screen.WebIconData
import com.welrobex.app.videodownloader.services.DownloadService
import com.welrobex.app.videodownloader.utils.PreferenceUtil
import com.welrobex.app.videodownloader.utils.UrlRecordsUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.BufferedReader
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.io.InputStreamReader
import kotlin.io.extension
import kotlin.io.use
import kotlin.text.substringBeforeLast
import kotlin.jvm.internal.Ref

/**
 * A top-level preferencesDataStore delegate keeps one store per process for this name, so every
 * Context reads and writes the same "itemsList" data.
 */
val Context.dataStore by preferencesDataStore(
    name = "itemsList"
)

class MainActivity : ComponentActivity() {

    val homeViewModel: HomeViewModel by viewModels()
    val browserViewModel: BrowserViewModel by viewModels()
    // The download and folder view models share one factory provider type; the only difference is
    // the second argument, 0 here and 1 below.
    val downloadViewModel: DownloadViewModel by viewModels(factoryProducer = MainActivityViewModelFactoryProvider(this, 0))
    val folderViewModel: FolderViewModel by viewModels(factoryProducer = MainActivityViewModelFactoryProvider(this, 1))
    val REQUEST_CODE_FLEXIBLE_UPDATE = 100304

    private val updatePreferences = MainActivityDefaultLambda(0)

    // Every listener holds this activity, and the home, download and browser screens each get
    // their own HomeScreenListener instance.
    val homeScreenListener = HomeScreenListener(this)
    val downloadScreenListener = HomeScreenListener(this)
    val folderScreenListener = FolderScreenListener(this)
    val topScreenListener = TopScreenListener(this)
    val browserScreenListener = HomeScreenListener(this)
    private val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
        ) { isGranted: Boolean ->
        }
    // Stays null until an ad has been stored here; showFullScreenAd uses a null-safe call, so with
    // no ad nothing is shown on that path.
    var mInterstitialAd: InterstitialAd? = null

    // Assigned in onCreate before the install listener is registered; onDestroy and updateDialog
    // callers depend on that assignment having happened.
    private lateinit var appUpdateManager: AppUpdateManager

    // Only a finished download offers the restart that installs it.
    private val installStateListener = InstallStateUpdatedListener { state ->
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            updateDialog(appUpdateManager)
        }
    }

    /**
     * 显示应用更新对话框
     */
    fun updateDialog(appUpdateManager: AppUpdateManager) {
        // The dialog's confirm action is the only caller of completeUpdate here, so the update is
        // installed and the app restarted only when the user agrees.
        Utils.showAlertDialog(
            this,
            getString(R.string.tilte_app_update),
            getString(R.string.app_update_check_tip),
        ) {
            appUpdateManager.completeUpdate()
        }
    }

    /**
     * 保存媒体文件到本地
     */
    fun saveMediaToLocal(video: FolderVideo): Result<Unit> {
        // videoPath must be non-null: the !! sits outside the try, so a null throws to the caller
        // instead of coming back as a failed Result.
        val path = video.getOutputPath()
        val source = File(video.videoPath!!)
        var dest = File(path)
        // 如果文件已经存在，则修改文件名称
        val destParent = dest.parentFile
        val destName = dest.name
        // For "clip.mp4" this gives "clip" and "mp4", which the loop below uses to build numbered
        // names.
        val nameWithoutExtension = destName.substringBeforeLast(".")
        val extension = dest.extension

        // The suffix is always added to the original base name: if clip.mp4 and clip(1).mp4 exist,
        // index goes 1 then 2 and the copy lands in clip(2).mp4.
        var index = 1
        while (dest.exists()) {
            val newFileName = "$nameWithoutExtension($index).$extension"
            dest = File(destParent, newFileName)
            index++
        }

        println("文件复制：${source.absoluteFile}, ${File(path).absoluteFile}")
        // Any Throwable, including a failure to open either file, becomes Result.failure; the use
        // blocks close both streams on every path.
        try {
            source.inputStream().use { input ->
                dest.outputStream().use { output ->
                    val buffer = ByteArray(1024)
                    var bytesRead: Int
                    // Copies in 1024-byte chunks; read returns -1 at end of stream, which ends the
                    // loop.
                    while (input.read(buffer).also { bytesRead = it } > 0) {
                        output.write(buffer, 0, bytesRead)
                    }
                }
            }
            return Result.success(Unit)
        } catch (e: Throwable) {
            return Result.failure(e)
        }
    }

    // The block runs only when the storage permission is already granted; the rationale dialog and
    // the system request do not invoke it, so the caller has to call again after the user grants.
    fun checkPermission(function: () -> Any?) {
        when {
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
            ) == PackageManager.PERMISSION_GRANTED -> {
                function()
            }

            shouldShowRequestPermissionRationale(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
            ) -> {
                runOnUiThread {
                    Utils.showAlertDialog(this, getString(R.string.title_warning), getString(R.string.storage_permission_rationale), onClickListener = CheckPermissionListener(this))
                }
            }

            else -> {
                requestPermissionLauncher.launch(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                )
            }
        }
    }

    // Runs on the application scope, so the deletion can carry on after this activity is
    // destroyed.
    fun deleteVideoByList(list: List<FolderVideo>) {
        YYApplication.applicationScope.launch {
            deleteVideos(list)
        }
    }

    // With onlyChange the existing row is updated and the download starts at once; otherwise the
    // insert and the start run in order inside one coroutine, so the start sees the stored entry,
    // and the return prevents a second start.
    fun downloadVideo(
        downloadingVideo: DownloadingVideo,
        onlyChange: Boolean = false,
    ) {
        if (onlyChange) {
            downloadViewModel.update(downloadingVideo)
        } else {
            YYApplication.applicationScope.launch {
                insertDownloadingVideo(downloadingVideo)
                startDownloadChecked(downloadingVideo)
            }
            return
        }
        startDownloadChecked(downloadingVideo)
    }

    private fun startDownloadChecked(downloadingVideo: DownloadingVideo) {
        // When downloads are not allowed on the current network, the entry gets status 2 and is
        // saved through update instead of starting.
        if (!PreferenceUtil.isNetworkAvailableForDownload()) {
            downloadingVideo.status = 2
            downloadViewModel.update(downloadingVideo)
            return
        }
        downloadViewModel.startDownload(downloadingVideo)
    }

    // Loading is asynchronous; the outcome is delivered to FullScreenAdLoadCallback, which
    // receives this activity.
    fun loadFullScreenAd() {
        var adRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            this,
            "ca-app-pub-0000000000000000/0000000000",
            adRequest,
            FullScreenAdLoadCallback(this),
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        val splashScreen = installSplashScreen()
        val startTime = System.currentTimeMillis()
        var splashDuration = 0
        if (savedInstanceState != null) {
            splashDuration = 0
        }
        // The splash API checks this condition before drawing and keeps the splash while it
        // returns true; it gets the start time and an IntRef holding the duration.
        splashScreen.setKeepOnScreenCondition(SplashKeepOnScreenCondition(this, startTime, Ref.IntRef().apply { element = splashDuration }))
        setContent {
            ThemedContent()
        }

        // GlobalScope is not tied to this activity, so the config fetch continues even if the
        // activity is recreated.
        GlobalScope.launch(block = FetchConfigCoroutine(this))

        // Bound through the application context so the binding does not belong to this activity
        // instance; BIND_AUTO_CREATE creates the service if it is not running.
        if (!YYApplication.isServiceRunning) {
            val intent =
                Intent(
                    YYApplication.context.applicationContext,
                    DownloadService::class.java,
                )
            YYApplication.context.applicationContext.bindService(
                intent,
                YYApplication.connection,
                Context.BIND_AUTO_CREATE,
            )
        }

        // Returns the asset text with a newline after every line; on IOException it prints the
        // trace and returns the fallback value.
        fun loadConfigJson(): String {
            val assetManager = Utils.application!!.assets

            return try {
                val inputStream = assetManager.open("configuration/google-vidkeeper.json")
                val stringBuilder = StringBuilder()
                val bufferedReader = BufferedReader(InputStreamReader(inputStream))
                var line: String?

                while (bufferedReader.readLine().also { line = it } != null) {
                    stringBuilder.append(line).append("\n")
                }

                inputStream.close()

                stringBuilder.toString()
            } catch (e: IOException) {
                e.printStackTrace()
                ""
            }
        }

        // Each entry of hotIcons and otherIcons needs string url, name and icon fields; a missing
        // key makes get return null and the asString call throw.
        val rootObject = JsonParser.parseString(loadConfigJson()).asJsonObject
        val hotIcons = rootObject.getAsJsonArray("hotIcons")
        val otherIcons = rootObject.getAsJsonArray("otherIcons")

        // Clearing first keeps a recreated activity from adding duplicate entries to these shared
        // lists.
        Utils.hotIconsArray.clear()
        Utils.otherIconsArray.clear()

        hotIcons.forEach { element ->
            val obj = element.asJsonObject
            val url = obj.get("url").asString
            val name = obj.get("name").asString
            val iconUrl = obj.get("icon").asString
            // WebIconData takes name before url, unlike the order the fields are read.
            val iconData = WebIconData(name, url, iconUrl)
            Utils.hotIconsArray.add(iconData)
        }

        otherIcons.forEach { element ->
            val obj = element.asJsonObject
            val url = obj.get("url").asString
            val name = obj.get("name").asString
            val iconUrl = obj.get("icon").asString
            val iconData = WebIconData(name, url, iconUrl)
            Utils.otherIconsArray.add(iconData)
        }

        GlobalScope.launch {
            initUtils()
        }

        // 子线程初始化youtube-dl sdk，
        YYApplication.applicationScope.launch(Dispatchers.IO) {
            // All three steps run one after another in this coroutine, so initYTDLLib starts only
            // after both init calls have returned.
            YoutubeDL.getInstance().init(this@MainActivity)
            FFmpeg.getInstance().init(this@MainActivity)
            initYTDLLib()
        }

        updatePreferences()

        appUpdateManager = AppUpdateManagerFactory.create(this)

        // 检查APP更新
        var appUpdateInfoTask = appUpdateManager.appUpdateInfo

        // Unregistered in onDestroy.
        appUpdateManager.registerListener(installStateListener)

        // Runs on the main thread; the task has no failure listener, so a failed update check is
        // dropped without a message.
        appUpdateInfoTask.addOnSuccessListener(
            TaskExecutors.MAIN_THREAD,
        ) { appUpdateInfo ->
            MainActivityListenerLambda(appUpdateManager, this, 0)(appUpdateInfo)
        }

        // FileWriter without append truncates, so each call replaces whatever the file held
        // before.
        fun createCookiesFile(context: Context, filename: String): File? {
            val topDownloadDir = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES)
            val file = File(topDownloadDir, filename)
            if (!file.exists()) {
                file.createNewFile()
            }
            val writer = FileWriter(file)
            writer.write("content")
            writer.close()
            return file
        }

        var cookiesFile = createCookiesFile(this, "cookies.txt")
        // Reads the file back and logs its contents.
        println("保存后的内容:" + Utils.readTextFromFileReader(cookiesFile!!.absolutePath!!))

        loadFullScreenAd()

        UrlRecordsUtil.updateStateFlow()

        // Runs on the application scope, not the activity's lifecycle.
        YYApplication.applicationScope.launch(block = AutoDownloadCoroutine(this))

        (application as YYApplication).loadAdComplete = YYAppKtExternalSyntheticLambda2(application, this, 4)

        // 处理外部分享活动
        handleShareIntent(intent)
    }

    // VIEW links go straight to the download view model, while SEND text first needs confirmation
    // in a dialog.
    fun handleShareIntent(intent: Intent) {
        println("handleShareIntent: $intent")
        when {
            intent?.action == Intent.ACTION_VIEW -> {
                val data = intent.dataString
                data?.let { link ->
                    println("action_view:${data}")
                    downloadViewModel.postAction(DownloadViewModelAction.ProceedWithURLs(listOf(link)))
                }
            }

            intent?.action == Intent.ACTION_SEND -> {
                val link = intent.getStringExtra(Intent.EXTRA_TEXT)
                link?.let {
                    // Removing the extra means a second pass over the same Intent finds no text
                    // and shows no second dialog.
                    intent.removeExtra(Intent.EXTRA_TEXT)
                    println("share to app link:${link}")
                    Utils.showAlertDialog(
                        this,
                        getString(R.string.download_with_vidkepper),
                        link,
                    ) {
                        downloadViewModel.postAction(DownloadViewModelAction.ProceedWithURLs(listOf(it)))
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The listener is registered in onCreate; leaving it registered would keep this destroyed
        // activity reachable from the update manager.
        appUpdateManager.unregisterListener(installStateListener)
        if (YYApplication.isServiceRunning) {
            try {
                // The flag is cleared before unbinding, so it is reset even if unbindService
                // throws, for example when the service was never bound.
                YYApplication.isServiceRunning = false
                YYApplication.context.applicationContext.unbindService(YYApplication.connection)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * After a save to the phone: asks for the notification permission if notifications are on.
     */
    fun checkNotification() {
        // Does nothing when no permission function has been set on the home view model.
        homeViewModel.checkNotificationPermissionFunc?.invoke()
    }

    fun showFullScreenAd() {
        // appOpenAdManager must be set or the !! throws; when useAlternativeNames is false the
        // app-open ad is shown, otherwise the interstitial, if one was loaded.
        if ((application as YYApplication).appOpenAdManager!!.useAlternativeNames == false) {
            (application as YYApplication).showOpenAd(this)
        } else {
            mInterstitialAd?.show(this)
        }
    }
}
