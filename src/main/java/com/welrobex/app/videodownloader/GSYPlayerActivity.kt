/*
 * Plays one local media file, given by the "path", "title" and "id" extras, in a full-screen GSY
 * player that starts with the Exo2 engine. The file path becomes a file URI string, playPath,
 * which is both the player source and the key in the "video_play_progress" preferences. onPause
 * saves the current position under that key, and the next onCreate seeks to just before it. Once
 * playback starts, the saved entry is reset to 0 and a snackbar offers a restart. A wide or square
 * video turns the screen to landscape. The first playback error restarts the same source with the
 * system player.
 */
package com.welrobex.app.videodownloader

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.shuyu.gsyvideoplayer.player.SystemPlayerManager
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.welrobex.app.dydownloader.utils.Utils
import com.welrobex.app.videodownloader.gsyplayer.GsyNormalVideoPlayer
import com.welrobex.app.videodownloader.model.FolderViewModel
import com.welrobex.app.videodownloader.model.FolderViewModelFactory
import tv.danmaku.ijk.media.exo2.Exo2PlayerManager
import java.io.File
import kotlinx.coroutines.launch

class GSYPlayerActivity : AppCompatActivity() {

    private lateinit var orientationUtils: OrientationUtils
    lateinit var videoPlayer: GsyNormalVideoPlayer
    /**
     * Current scale mode for resolveTypeUI; clicks cycle it through 0 to 4.
     */
    var scaleType = 0
    var playPath: String? = null
    /**
     * Set to false by the coroutine below for entries that are not video, so the start listener
     * skips its orientation check.
     */
    var isVideo = true

    private val folderViewModel: FolderViewModel by viewModels {
        FolderViewModelFactory((application as YYApplication).folderRepository)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.activity_gsyplayer)

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        window.statusBarColor = Color.BLACK
        window.navigationBarColor = Color.BLACK
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)

        // The play manager is set on PlayerFactory, not on this player, so it must be set before
        // setUpLazy; the error fallback replaces it the same way.
        PlayerFactory.setPlayManager(Exo2PlayerManager::class.java)

        // A missing id reads as 0L.
        val id = intent.getLongExtra("id", 0L)
        val path = intent.getStringExtra("path")
        val title = intent.getStringExtra("title")

        if (path != null) {
            // playPath stays null when no path extra was passed, which turns off progress saving,
            // seeking and the start listener's work.
            playPath = Uri.fromFile(File(path)).toString()
        }

        println("open video:id = $id, path = $path, title = $title")


        //初始化播放器
        videoPlayer = findViewById<GsyNormalVideoPlayer>(R.id.gsy_player)
        orientationUtils = OrientationUtils(this, videoPlayer)

        videoPlayer.backButton.visibility = View.VISIBLE
        videoPlayer.setAutoFullWithSize(true)
        //音频焦点冲突时是否释放
        videoPlayer.setReleaseWhenLossAudio(true)
        videoPlayer.setRotateViewAuto(true)
        //全屏动画
        videoPlayer.setShowFullAnimation(true)
        videoPlayer.setNeedLockFull(true)
        videoPlayer.setDismissControlTime(3000)
        videoPlayer.setEnlargeImageRes(R.drawable.baseline_screen_rotation_24)
        videoPlayer.setShrinkImageRes(R.drawable.baseline_screen_rotation_24)

        // Non-video entries show their thumbnail as cover and skip the orientation check
        lifecycleScope.launch {
            val video = folderViewModel.getVideoById(id)
            if (video != null && !video.isVideo()) {
                val thumbnailUrl = video.thumbnailUrl
                if (File(thumbnailUrl).exists()) {
                    val bitmap = BitmapFactory.decodeFile(thumbnailUrl)
                    videoPlayer.getMyThumbView().setImageBitmap(bitmap)
                }
                isVideo = false
            }
        }

        videoPlayer.fullscreenButton.setOnClickListener {
            orientationUtils.resolveByClick()
        }
        // One lambda serves both new sheets and sheets restored by the fragment manager, so either
        // kind changes this player's speed.
        val onSpeedSelected: (Float) -> Unit = { speed ->
            videoPlayer.setSpeed(speed, true)
        }
        // A speed sheet that the system restored with this activity gets its listener again.
        supportFragmentManager.fragments.filterIsInstance<SpeedSelectionBottomSheet>().forEach { it.listener = onSpeedSelected }
        videoPlayer.getSpeedTextView().setOnClickListener {
            val videoSpeedSelected = videoPlayer.speed
            val speedSelectionBottomSheet = SpeedSelectionBottomSheet(videoSpeedSelected)
            speedSelectionBottomSheet.listener = onSpeedSelected
            speedSelectionBottomSheet.show(supportFragmentManager, speedSelectionBottomSheet.tag)
        }

        videoPlayer.getScaleScreenView().setOnClickListener {
            // Scale changes are ignored until playback has begun.
            if (!videoPlayer.hadPlay()) {
                return@setOnClickListener
            }
            // Wraps after the last mode: 4 becomes 5, which resets to 0.
            scaleType++
            if (scaleType > 4) {
                scaleType = 0
            }
            videoPlayer.resolveTypeUI(scaleType)
        }

        videoPlayer.getFlipScreenView().setOnClickListener {
            videoPlayer.resolveTransform()
        }




        videoPlayer.setGSYVideoProgressListener { _, _, _, _ ->
        }

        // Captured by the error listener, so the fallback runs at most once per activity instance.
        var isSkipped = false

        // On the first playback error, retry once with the system player
        videoPlayer.onPlayerErrorListener = { _, _ ->
            if (!isSkipped) {
                isSkipped = true
                // With the factory now on the system player, the setUpLazy call below builds the
                // source again with that engine.
                PlayerFactory.setPlayManager(SystemPlayerManager::class.java)
                videoPlayer.setUpLazy(playPath, true, null, null, title)
                videoPlayer.startPlayLogic()
            }
        }



        // Setup below still runs; the dialog's callback closes the activity.
        if (path == null || !File(path).exists()) {
            Utils.showAlertDialog(this,
                getString(R.string.title_error),
                getString(R.string.file_unavailable),
                false
            ) {
                finish()
            }
        }

        if (playPath != null) {
            // Resume slightly before the saved position, never at 0
            var seekPosition = this.getSharedPreferences("video_play_progress", MODE_PRIVATE).getLong(playPath, 0) - 1000L
            if (seekPosition <= 0L) {
                seekPosition = 1L
            }
            // The position is passed before startPlayLogic runs at the end of onCreate.
            videoPlayer.setSeekOnStart(seekPosition)
        }

        videoPlayer.startAfterPlayerLisnter = {
            if (playPath != null) {
                if (isVideo) {
                    val mmr = MediaMetadataRetriever()
                    // A file that the retriever can't read gives no size metadata.
                    try {
                        // setDataSource receives the file URI string, not the raw path. If it
                        // throws, the extract calls below fall back to 0.
                        mmr.setDataSource(playPath)
                    } catch (e: RuntimeException) {
                        e.printStackTrace()
                    }
                    val width = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toIntOrNull() ?: 0
                    val height = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toIntOrNull() ?: 0
                    mmr.release()

                    // Missing metadata gives 0 by 0, which also passes this check. For example,
                    // 1920 by 1080 rotates, but 1080 by 1920 does not. resolveByClick only runs
                    // while orientationUtils.isLand is 0.
                    if (height <= width) {
                        if (orientationUtils.isLand == 0) {
                            orientationUtils.resolveByClick()
                        }
                    }
                }

                val sharedPref = getSharedPreferences("video_play_progress", Context.MODE_PRIVATE)
                val savedPlayBackPosition = sharedPref.getLong(playPath, 0)
                // The entry is reset to 0 so the snackbar appears once per resume. onPause writes
                // a fresh position again later.
                if (savedPlayBackPosition > 0) {
                    val editor = sharedPref.edit()
                    editor.putLong(playPath, 0)
                    editor.apply()


                    Snackbar.make(findViewById<View>(android.R.id.content), getString(R.string.last_time_play_desc), Snackbar.LENGTH_LONG)
                        .setAction(getString(R.string.restart)) {
                            // Seeks to 1 ms, the same floor used for the resume position.
                            videoPlayer.seekTo(1)
                        }
                        .show()
                }
            }
        }

        videoPlayer.backButton.setOnClickListener {
            onBackPressed()
        }

        videoPlayer.setUpLazy(playPath, true, null, null, title)

        videoPlayer.startPlayLogic()
    }

    override fun onBackPressed() {
        // backFromWindowFull returns true when it handled the back press by leaving the player's
        // window full-screen mode, so the activity stays open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        // Pauses before saving, so the saved position is where playback stopped.
        videoPlayer.onVideoPause()
        if (playPath != null) {
            getSharedPreferences("video_play_progress", MODE_PRIVATE).edit().apply {
                // This is the value that onCreate later reads, minus one second, and that the
                // start listener resets.
                putLong(playPath, videoPlayer.currentPositionWhenPlaying)
                apply()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        videoPlayer.onVideoResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player first, then the orientation listener created in onCreate.
        videoPlayer.release()
        orientationUtils.releaseListener()
    }

    override fun onConfigurationChanged(newConfig: android.content.res.Configuration) {
        super.onConfigurationChanged(newConfig)
    }
}
