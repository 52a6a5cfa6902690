/*
 * Sets up process-wide state when the app starts. onCreate initializes the MMKV store and keeps
 * the application context and a ConnectivityManager in companion fields. It creates a
 * SupervisorJob scope, and on that scope's IO dispatcher it initializes the download libraries and
 * resolves the video and audio download folders. The Room database and both repositories are built
 * lazily on first access. The class registers itself for activity lifecycle callbacks, so every
 * resumed activity tries to show an app open ad held by AppOpenAdManager, whose flags showOpenAd
 * and its callback keep in step.
 */
package com.welrobex.app.videodownloader

import android.app.Activity
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.IBinder
import android.util.Log
import android.webkit.WebView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.room.Room

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.tencent.mmkv.MMKV
import com.yausername.aria2c.Aria2c
import com.yausername.ffmpeg.FFmpeg
import com.yausername.youtubedl_android.YoutubeDL
import com.welrobex.app.dydownloader.utils.Utils
import com.welrobex.app.videodownloader.room.AppRoomDatabase
import com.welrobex.app.videodownloader.room.DownloadRepository
import com.welrobex.app.videodownloader.room.FolderRepository
import com.welrobex.app.videodownloader.services.DownloadService
import com.welrobex.app.videodownloader.settings.YYSettingsPreferencesKeys
import com.welrobex.app.videodownloader.utils.NotificationUtil
import com.welrobex.app.videodownloader.utils.kv

import java.io.File
import java.util.Arrays

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first

/**
 * The class is registered as its own ActivityLifecycleCallbacks in onCreate, and only
 * onActivityResumed does any work; the other callbacks are empty.
 */
class YYApplication: Application(), Application.ActivityLifecycleCallbacks {
    companion object {
        /**
         * These are assigned in onCreate (scope, context) or by checkSaveLocal (both folders);
         * reading one before that throws UninitializedPropertyAccessException.
         */
        lateinit var applicationScope: CoroutineScope
        lateinit var context: Context
        lateinit var videoDownloadDir: String
        lateinit var audioDownloadDir: String

        lateinit var connectivityManager: ConnectivityManager

        /**
         * Only onServiceConnected sets this, to true; onServiceDisconnected leaves it as it is.
         */
        var isServiceRunning: Boolean = false

        /**
         * When saveFile is true, the folders come from the MMKV keys written by the update
         * functions below, falling back to Video and Audio subfolders of
         * Utils.getExternalDownloadDirectory(). For example, a stored download_dir of /x/Movies is
         * used as is, while a missing one gives <base>/Video. Otherwise both folders sit under the
         * app-specific external Movies directory. Only the two lateinit fields change, and no
         * folder is created here.
         */
        fun checkSaveLocal(saveFile: Boolean) {
            // getExternalFilesDir returns null when shared storage is unavailable, hence the safe
            // calls below.
            val externalVideoStorage = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES)
            if (saveFile) {
                videoDownloadDir = kv.decodeString("download_dir") ?: (Utils.getExternalDownloadDirectory().absolutePath + File.separator + "Video")
                audioDownloadDir = kv.decodeString("audio_dir") ?: (Utils.getExternalDownloadDirectory().absolutePath + File.separator + "Audio")
                kv.decodeString("image_dir") ?: (Utils.getExternalDownloadDirectory().absolutePath + File.separator + "Image")
            } else {
                videoDownloadDir = externalVideoStorage?.absolutePath + File.separator + "Video"
                audioDownloadDir = externalVideoStorage?.absolutePath + File.separator + "Audio"
                externalVideoStorage?.absolutePath + File.separator + "Image"
            }
        }

        /**
         * Creates the hidden folder under the public Downloads directory, with an empty .nomedia
         * file so media scanners skip its contents. Failures are only printed, so the path is
         * returned even if the folder could not be made; on repeat calls createNewFile just
         * returns false.
         */
        fun getPrivateDownloadDir(): String {
            val downloadDir = File(
                Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOWNLOADS
                ), ".VidKeeper"
            ).apply {
                runCatching { mkdirs(); resolve(".nomedia").createNewFile() }
                    .onFailure { it.printStackTrace() }
            }
            return downloadDir.absolutePath
        }

        /**
         * Each update writes the path both to MMKV, which checkSaveLocal reads, and to the
         * preference store. The in-memory folder fields keep their old value until checkSaveLocal
         * runs again, and callers need a coroutine because these are suspend functions.
         */
        suspend fun updateAudioDownloadDir(newPath: String) {
            kv.encode("audio_dir", newPath)
            Utils.writePreference(YYSettingsPreferencesKeys.AUDIO_PATH, newPath)
        }

        suspend fun updateVideoDownloadDir(newPath: String) {
            kv.encode("download_dir", newPath)
            Utils.writePreference(YYSettingsPreferencesKeys.VIDEO_PATH, newPath)
        }

        suspend fun updateImageDownloadDir(newPath: String) {
            kv.encode("image_dir", newPath)
            Utils.writePreference(YYSettingsPreferencesKeys.IMAGE_PATH, newPath)
        }
        /**
         * The binder is cast to DownloadService.DownloadServiceBinder, so binding this connection
         * to any other service throws ClassCastException.
         */
        val connection = object : ServiceConnection {
            override fun onServiceConnected(className: ComponentName, service: IBinder) {
                val binder = service as DownloadService.DownloadServiceBinder
                isServiceRunning = true
            }

            override fun onServiceDisconnected(className: ComponentName) {}
        }
    }

    /**
     * Runs at construction, before onCreate, so Utils.application is set before any lifecycle
     * callback.
     */
    init {
        Utils.application = this
    }

    /**
     * On first access this reuses AppRoomDatabase.INSTANCE if set; otherwise it builds yy_database
     * under a lock on the AppRoomDatabase companion and stores it there. Kotlin's default lazy is
     * synchronized, so this block runs at most once per application object.
     */
    val database by lazy {
        // Requires the application scope set up in onCreate
        applicationScope
        AppRoomDatabase.INSTANCE ?: synchronized(AppRoomDatabase) {
            val instance = Room.databaseBuilder(
                applicationContext,
                AppRoomDatabase::class.java,
                "yy_database"
            ).build()
            AppRoomDatabase.INSTANCE = instance
            instance
        }
    }

    /**
     * Each repository wraps one DAO of the shared database, and touching either one first forces
     * the database to be created.
     */
    val downloadRepository by lazy {
        DownloadRepository(database.downloadVideoDao())
    }
    val folderRepository by lazy {
        FolderRepository(database.folderVideoDao())
    }

    /**
     * Assigned near the end of onCreate; showOpenAd reads it on activity resumes, which can only
     * come after onCreate.
     */
    lateinit var appOpenAdManager: AppOpenAdManager

    /**
     * MMKV.initialize must come before any kv access, and context must be set before the
     * notification setup and checkSaveLocal read it.
     */
    override fun onCreate() {
        super.onCreate()
        MMKV.initialize(this)
        context = applicationContext
        val packageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0))
        } else {
            packageManager.getPackageInfo(packageName, 0)
        }
        // SupervisorJob stops a failure in one launched child from cancelling the scope or its
        // other children; each launch below passes its own dispatcher.
        applicationScope = CoroutineScope(SupervisorJob())
        val clipboard = ContextCompat.getSystemService(this, ClipboardManager::class.java) as ClipboardManager
        connectivityManager = ContextCompat.getSystemService(this, ConnectivityManager::class.java) as ConnectivityManager
        // The three native libraries are initialized off the main thread. Any throwable is reduced
        // to a short Toast, which is posted back on Main because a Toast needs a looper thread.
        applicationScope.launch(Dispatchers.IO) {
            try {
                YoutubeDL.init(this@YYApplication)
                FFmpeg.init(this@YYApplication)
                Aria2c.init(this@YYApplication)
            } catch (e: Throwable) {
                withContext(Dispatchers.Main) {
                    Toast.makeText(
                        context.applicationContext,
                        "Failed to initialize download library.",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
        /* 创建通知通道 */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Notification channels exist only from API 26. Creating a channel whose id already
            // exists only updates its name and description, so repeating this on every start is
            // harmless.
            val notificationManager = NotificationUtil.notificationManager
            //获取渠道数据
            val name = context.getString(R.string.channel_name)
            val description = context.getString(R.string.channel_description)
            val notificationChannelGroup = android.app.NotificationChannelGroup(
                context.getString(R.string.download),
                context.getString(R.string.download)
            )
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            //创建渠道
            val mChannel = NotificationChannel(NotificationUtil.DOWNLOAD_PROGRESS_CHANNEL_ID, name, importance)
            mChannel.description = description
            //创建对应配置的channel
            val channelService = NotificationChannel(name, name, importance)
            channelService.setDescription(context.getString(R.string.service_title))
            //注册到系统
            notificationManager.createNotificationChannelGroup(notificationChannelGroup)
            notificationManager.createNotificationChannel(mChannel)
            notificationManager.createNotificationChannel(channelService)
        }
        // first() takes the current SAVE_FILE_TO_PHONE value (default true) and stops collecting.
        // Until this finishes, videoDownloadDir and audioDownloadDir are still uninitialized.
        applicationScope.launch(Dispatchers.IO) {
            checkSaveLocal(Utils.readPreference(YYSettingsPreferencesKeys.SAVE_FILE_TO_PHONE, true).first())
        }

        // The request configuration marks the listed devices as test devices; the first app open
        // ad is then requested before any activity resumes.
        MobileAds.initialize(this) {}
        var testDeviceIds = Arrays.asList("D709C242600CE8A240D7166384DA8B0F", "70722C794691962C56E28A386EA92119", "C005AA484BDCFF40E177404B223A0A96", "90D13219DB0362DC01EEC01EC15FE9A4","993960F8F3A6208DC7AA925D09BAE976", "7CDB50A8CD2C8AC03EA2261818905B65")
        val configuration: RequestConfiguration = RequestConfiguration.Builder()
            .setTestDeviceIds(testDeviceIds)
            .build()
        MobileAds.setRequestConfiguration(configuration)
        appOpenAdManager = AppOpenAdManager(this)
        registerActivityLifecycleCallbacks(this)
        appOpenAdManager.loadAd(this)
    }

    var webView: WebView? = null
    /**
     * When a loaded ad exists, it is shown with a callback that, on dismiss or failure, clears it,
     * resets isShowingAd and requests the next one; with no loaded ad, a new load starts instead.
     * useAlternativeNames is true only after a dismissed ad and false after a failure or missing
     * ad, and its effect lies inside AppOpenAdManager.
     */
    fun showOpenAd(activity: Activity) {
        if (!appOpenAdManager.isShowingAd) {
            val ad = appOpenAdManager.appOpenAd
            val fullScreenContentCallback =
                object : FullScreenContentCallback() {
                    /** Called when fullscreen content is dismissed. */
                    override fun onAdDismissedFullScreenContent() {
                        Log.d("AppOpenAdManager", "Ad dismissed fullscreen content.")
                        // The flag is cleared and a fresh ad is requested, so a later resume can
                        // show one again.
                        appOpenAdManager.appOpenAd = null
                        appOpenAdManager.isShowingAd = false
                        appOpenAdManager.useAlternativeNames = true
                        appOpenAdManager.loadAd(activity)
                    }

                    /** Called when fullscreen content failed to show. */
                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        Log.d("AppOpenAdManager", adError.message)
                        appOpenAdManager.appOpenAd = null
                        appOpenAdManager.isShowingAd = false
                        appOpenAdManager.useAlternativeNames = false
                        appOpenAdManager.loadAd(activity)
                    }

                    /** Called when fullscreen content is shown. */
                    override fun onAdShowedFullScreenContent() {
                        Log.d("AppOpenAdManager", "Ad showed fullscreen content.")
                    }
                }

            if (appOpenAdManager.isShowingAd) {
                Log.d("AppOpenAdManager", "The app open ad is already showing.")
                return
            } else if (ad != null) {
                ad.fullScreenContentCallback = fullScreenContentCallback
                // The flag is set before show(), so any resume while the ad is up, including its
                // own full-screen activity, returns at the top check instead of showing again.
                appOpenAdManager.isShowingAd = true
                ad.show(activity)

            } else {
                Log.d("AppOpenAdManager", "The app open ad is not ready yet.")
                appOpenAdManager.useAlternativeNames = false
                appOpenAdManager.loadAd(activity)
            }
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    /**
     * Every resume of any activity, including a return from another screen of the app, tries to
     * show an ad; the isShowingAd flag keeps it to one at a time.
     */
    override fun onActivityResumed(activity: Activity) {
        showOpenAd(activity)
    }

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    /**
     * Holds a replaceable callback, a no-op by default.
     */
    var loadAdComplete: () -> Any? = {}
}
