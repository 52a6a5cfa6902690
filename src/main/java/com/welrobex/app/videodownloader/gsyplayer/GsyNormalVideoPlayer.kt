/*
 * Adds a mute toggle, a speed label, scale and mirror controls, and a thumbnail preview to the GSY
 * standard player. While the user drags the seek bar, the thumbnail shows the frame at the dragged
 * position. onPrepared points the shared MediaMetadataRetriever at the playback URL.
 * onProgressChanged queues each dragged time, and the main-thread loop started in init takes the
 * newest one every tick and asks loadVideoFrameAsync for that frame. mIsFromUser and mPreProgress
 * link the drag callbacks, so base progress updates pause during a drag and the last recorded
 * position is applied when it ends. The changeUiTo* overrides show or hide the icon container and
 * lock button alongside the base widgets.
 */
package com.welrobex.app.videodownloader.gsyplayer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.media.AudioManager
import android.media.MediaMetadataRetriever
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView

import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.welrobex.app.dydownloader.utils.Utils
import com.welrobex.app.videodownloader.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * init looks up every view by id, so the layout returned by getLayoutId must contain each of these
 * ids.
 */
class GsyNormalVideoPlayer : StandardGSYVideoPlayer {

    lateinit var mIconContainer: LinearLayout
    lateinit var mVolumeLock: ImageView
    lateinit var mSpeedTextView: TextView
    lateinit var mScaleScreenView: ImageView
    lateinit var mScaleScreenText: TextView
    lateinit var mFlipScreenView: ImageView
    lateinit var mMyThumbView: ImageView

    /**
     * 是否开启预览
     */
    var mOpenPreview: Boolean = true
    lateinit var mPreview: ImageView
    lateinit var mPreviewLayout: RelativeLayout

    /**
     * 视频预览时所代表的时间
     */
    lateinit var mPreviewTime: TextView
    /**
     * True from the start to the end of a preview drag; while it is set, setTextAndProgress skips
     * the base update so the seek bar is not moved under the finger.
     */
    var mIsFromUser: Boolean = false;
    /**
     * 拖动预览时记录的进度
     */
    var mPreProgress: Int = -2;

    /**
     * Volume saved at the last mute; it stays 0 until the first mute, and the unmute path then
     * falls back to half the maximum.
     */
    var curVolume = 0;

    /**
     * 镜像翻转
     */
    private var mFlipX = 1f

    /**
     * 用于获取预览的缩略图
     */
    val retriever: MediaMetadataRetriever = MediaMetadataRetriever()

    /**
     * 每100ms刷新一次图像
     */
    val MIN_FRAME_INTERVAL = 100L

    private var subTitlePath = ""//字幕文件
    /**
     * Called after the base onError with the same what and extra values; by default it does
     * nothing.
     */
    var onPlayerErrorListener: (Int, Int) -> Unit = { _, _ -> }
    /**
     * Called after the base startAfterPrepared has run.
     */
    var startAfterPlayerLisnter: () -> Unit = {}

    /**
     * time is in milliseconds of playback; loadVideoFrameAsync multiplies it by 1000 because
     * getFrameAtTime takes microseconds.
     */
    data class ProgressTouchData(val time: Long)

    /**
     * 使用队列更新图像，保证只处理最后一个
     */
    val progressQuene: MutableList<ProgressTouchData> = ArrayList()
    /**
     * The preview loop, the onPrepared retriever job and the label hide in resolveTypeUI all run
     * in this scope; release cancels it, which ends them with the view.
     */
    val scope = CoroutineScope(Dispatchers.Main);

    constructor(context: Context?, fullFlag: Boolean?) : super(context, fullFlag)

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    override fun getLayoutId(): Int {
        return R.layout.video_layout_gsy_normal
    }

    init {
        mIconContainer = findViewById(R.id.icon_container)
        mVolumeLock = findViewById(R.id.lock_volume)
        mSpeedTextView = findViewById(R.id.text_speed)
        mScaleScreenView = findViewById(R.id.more_scale)
        mScaleScreenText = findViewById(R.id.text_scale_screen)
        mFlipScreenView = findViewById(R.id.flip)
        mMyThumbView = findViewById(R.id.thumbImage)


        mPreviewLayout = findViewById(R.id.preview_layout)
        mPreview = findViewById(R.id.preview_image)
        mPreviewTime = findViewById(R.id.preview_time)


        if (mVolumeLock != null) {
            // The icon reflects the music stream volume when the view is built; maxVolume is kept
            // for the restore fallback in the click handler.
            val currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
            val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
            System.out.println("max volume:$maxVolume")
            mVolumeLock.setImageResource(
                if (currentVolume <= 0) R.drawable.baseline_volume_off_24
                else R.drawable.baseline_volume_up_24
            )
            // Muting saves the level, and unmuting restores it: at volume 7, a tap saves 7 and
            // sets 0, and the next tap restores 7. If the volume is already 0 and nothing was
            // saved, the tap sets maxVolume / 2, so a maximum of 15 gives 7. Flag 0 shows no
            // system volume UI.
            mVolumeLock.setOnClickListener {
                val currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                if (currentVolume <= 0) {
                    // 当前音量为0，恢复静音前的音量
                    mVolumeLock.setImageResource(R.drawable.baseline_volume_up_24)
                    audioManager.setStreamVolume(
                        AudioManager.STREAM_MUSIC,
                        if (curVolume <= 0) maxVolume / 2 else curVolume, 0
                    )
                } else {
                    // 当前音量不为0，设置为静音
                    mVolumeLock.setImageResource(R.drawable.baseline_volume_off_24)
                    curVolume = currentVolume
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0)
                }
            }
        }

        if (mSpeedTextView != null) {
            mSpeedTextView.text = speed.toString()
        }
        // Polls every 100 ms and handles only the newest drag position, so fast scrubbing costs at
        // most one frame lookup per tick. The loop checks mOpenPreview on each pass; once it is
        // false the loop ends, and setting it true again later does not restart it. release()
        // cancels it.
        scope.launch {
            while (mOpenPreview) {
                delay(MIN_FRAME_INTERVAL)
                // The list is shared with onProgressChanged under the same lock; taking the last
                // entry and clearing in one step drops every older position.
                val data = synchronized(progressQuene) {
                    progressQuene.lastOrNull()?.also {
                        progressQuene.clear()
                    }
                }
                data?.apply {
                    // A null bitmap (failed decode) leaves the previous preview image in place.
                    loadVideoFrameAsync(retriever, time) { bitmap ->
                        if (bitmap != null) {
                            mPreview.setImageBitmap(bitmap)
                        }
                    }
                    // The time label updates right away, before the asynchronous frame arrives.
                    mPreviewTime.text = Utils.formatDurationToTime(data.time)
                }
            }
        }
    }

    /**
     * Only the playing state shows the pause icon; error and every other state show the play icon.
     */
    override fun updateStartImage() {
        if (mStartButton is ImageView) {
            val imageView = mStartButton as ImageView
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                imageView.setImageResource(R.drawable.video_click_pause_selector)
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                imageView.setImageResource(R.drawable.video_click_play_selector)
            } else {
                imageView.setImageResource(R.drawable.video_click_play_selector)
            }
        }
    }

    override fun setTextAndProgress(secProgress: Int) {
        if (mIsFromUser) {
            return;
        }
        super.setTextAndProgress(secProgress)
    }

    override fun onError(what: Int, extra: Int) {
        super.onError(what, extra)
        onPlayerErrorListener(what, extra)
    }

    override fun onPrepared() {
        super.onPrepared()
        // The preview retriever reads from the same URL as playback, off the main thread; a source
        // that it can't read leaves the preview empty. The first frame, at 1 ms, seeds the preview
        // image.
        scope.launch(Dispatchers.IO) {
            try {
                retriever.setDataSource(mOriginUrl);
            } catch (e: RuntimeException) {
                e.printStackTrace()
                return@launch
            }
            loadVideoFrameAsync(
                retriever,
                1L,
                callback = { bitmap ->
                    if (bitmap != null) {
                        mPreview.setImageBitmap(bitmap)
                    }
                })
        }
    }

    /**
     * With preview off, only the base behaviour runs. Resetting mPreProgress stops a value from an
     * earlier drag being applied when this drag ends.
     */
    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        super.onStartTrackingTouch(seekBar)
        mOpenPreview.also {
            if (it) {
                mIsFromUser = true
                mPreviewLayout.visibility = View.VISIBLE
                mPreProgress = -2
            }
        }
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        super.onProgressChanged(seekBar, progress, fromUser)
        if (!fromUser || !mOpenPreview) {
            return
        }
        // The local duration shadows the player's duration and maps progress on a 0–100 scale to
        // milliseconds: a 200000 ms video at progress 25 gives 50000. The margin uses integer
        // division: width 1000 and a dimension of 40 give (1000 - 20) = 980, 980 / 100 = 9, and 9
        // * 25 = 225 px.
        var width = seekBar!!.width
        var duration = duration * progress / 100;

        val leftMargin =
            (width - resources.getDimension(R.dimen.seek_bar_image) / 2).toInt() / 100 * progress;

        println("***************** $progress")
        println("***************** $duration")
        synchronized(progressQuene) {
            progressQuene.add(ProgressTouchData(duration))
        }
        var layoutParams = mPreviewLayout.getLayoutParams() as RelativeLayout.LayoutParams;
        layoutParams.leftMargin = leftMargin
        mPreviewLayout.layoutParams = layoutParams;
        // A position is recorded only once playback has started, so a drag before the first play
        // leaves mPreProgress at -2.
        if (mHadPlay && mOpenPreview) {
            mPreProgress = progress
        }
    }

    /**
     * With preview on, the recorded progress is written back before the base handler runs, so that
     * handler sees the last position dragged to, and then the preview is hidden.
     */
    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        mOpenPreview.also {
            if (it) {
                if (mPreProgress >= 0 && seekBar != null) {
                    seekBar.progress = mPreProgress
                }
                super.onStopTrackingTouch(seekBar);
                mIsFromUser = false;
                mPreviewLayout.visibility = View.GONE;
            } else {
                super.onStopTrackingTouch(seekBar)
            }
        }
    }

    override fun hideAllWidget() {
        super.hideAllWidget()
        setViewShowState(mIconContainer, View.GONE)
    }

    /**
     * Locking hides all widgets through the hideAllWidget override above, which also hides the
     * icon container; unlocking only swaps the icon.
     */
    override fun lockTouchLogic() {
        if (mLockCurScreen) {
            mLockScreen.setImageResource(R.drawable.baseline_lock_open_24)
            mLockCurScreen = false
        } else {
            mLockScreen.setImageResource(R.drawable.baseline_lock_outline_24)
            mLockCurScreen = true
            hideAllWidget()
        }
    }

    override fun startAfterPrepared() {
        super.startAfterPrepared()
        startAfterPlayerLisnter()
    }

    override fun changeUiToPreparingShow() {
        super.changeUiToPreparingShow()
        setViewShowState(mIconContainer, View.VISIBLE)
    }

    override fun changeUiToPrepareingClear() {
        super.changeUiToPrepareingClear()
        setViewShowState(mIconContainer, View.GONE)
    }

    /**
     * The lock button always shows here; the icon container stays hidden while the screen is
     * locked and mNeedLockFull is set.
     */
    override fun changeUiToPlayingShow() {
        super.changeUiToPlayingShow()
        setViewShowState(mLockScreen, View.VISIBLE)
        if (mLockCurScreen && mNeedLockFull) {
            return;
        }
        setViewShowState(mIconContainer, View.VISIBLE)
    }

    override fun changeUiToPlayingClear() {
        super.changeUiToPlayingClear()
        setViewShowState(mIconContainer, View.GONE)
    }

    override fun changeUiToClear() {
        super.changeUiToClear()
        setViewShowState(mIconContainer, View.GONE)
    }


    override fun changeUiToCompleteClear() {
        super.changeUiToCompleteClear()
        setViewShowState(mIconContainer, View.GONE)
    }

    override fun changeUiToCompleteShow() {
        super.changeUiToCompleteShow()
        setViewShowState(mIconContainer, View.VISIBLE)
        setViewShowState(mLockScreen, View.VISIBLE)
    }

    override fun changeUiToPauseClear() {
        super.changeUiToPauseClear()
        setViewShowState(mIconContainer, View.GONE)
    }


    /**
     * Same rule as changeUiToPlayingShow: a locked screen with mNeedLockFull keeps the icon
     * container hidden.
     */
    override fun changeUiToPauseShow() {
        super.changeUiToPauseShow()
        setViewShowState(mLockScreen, View.VISIBLE)
        if (mLockCurScreen && mNeedLockFull) {
            return;
        }
        setViewShowState(mIconContainer, View.VISIBLE)
    }

    /**
     * Unlike the playing and pause states, buffering shows the icon container even while the
     * screen is locked.
     */
    override fun changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow()
        setViewShowState(mIconContainer, View.VISIBLE)
        setViewShowState(mLockScreen, View.VISIBLE)
    }

    override fun changeUiToPlayingBufferingClear() {
        super.changeUiToPlayingBufferingClear()
        setViewShowState(mIconContainer, View.GONE)
    }

    override fun changeUiToNormal() {
        super.changeUiToNormal()
        setViewShowState(mIconContainer, View.VISIBLE)
        setViewShowState(mLockScreen, View.VISIBLE)
    }

    fun getSpeedTextView(): TextView {
        return mSpeedTextView
    }

    fun getScaleScreenView(): ImageView {
        return mScaleScreenView
    }

    fun getScaleScreenText(): TextView {
        return mScaleScreenText
    }

    fun getFlipScreenView(): ImageView {
        return mFlipScreenView
    }

    fun getMyThumbView(): ImageView {
        return mMyThumbView
    }

    fun hadPlay(): Boolean {
        return mHadPlay
    }

    /**
     * Setting this false also makes the drag handlers fall back to the base behaviour.
     */
    fun setOpenPreview(open: Boolean) {
        mOpenPreview = open;
    }

    /**
     * 镜像翻转
     */
    fun resolveTransform() {
        // Each call negates mFlipX, so calls alternate between mirrored and normal. Scaling about
        // the horizontal centre (width / 2) keeps the mirrored image in the same place.
        val matrix = Matrix()
        mFlipX = -1 * mFlipX
        matrix.setScale(
            mFlipX,
            1f,
            mTextureView.width / 2f,
            0f
        )
        mTextureView.setTransform(matrix)
        mTextureView.invalidate()
    }

    /**
     * 比例变化ui
     */
    fun resolveTypeUI(scaleType: Int) {
        // Values 0–4 select a show type. Any other value leaves the show type unchanged, but the
        // label still appears with its previous text and the texture is laid out again. Each call
        // hides the label 3 s after its own start, and release cancels a pending hide.
        scope.launch {
            mScaleScreenText.visibility = View.VISIBLE
            if (scaleType == 0) {
                mScaleScreenText.text = context.getString(R.string.screen_default)
                GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT)
            } else if (scaleType == 1) {
                mScaleScreenText.text = context.getString(R.string.screen_16_9)
                GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_16_9)
            } else if (scaleType == 2) {
                mScaleScreenText.text = context.getString(R.string.screen_4_3)
                GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_4_3)
            } else if (scaleType == 3) {
                mScaleScreenText.text = context.getString(R.string.screen_fullscreen)
                GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_FULL)
            } else if (scaleType == 4) {
                mScaleScreenText.text = context.getString(R.string.screen_scale_to_full)
                GSYVideoType.setShowType(GSYVideoType.SCREEN_MATCH_FULL)
            }
            changeTextureViewShowType()
            mTextureView?.requestLayout()
            // 延迟隐藏视图
            delay(3000)
            mScaleScreenText.visibility = View.GONE;
        }
    }

    /**
     * The base release runs first, then the scope is cancelled so the preview loop stops before
     * the retriever it reads from is freed.
     */
    override fun release() {
        super.release()
        scope.cancel()
        retriever.release()
    }

    companion object {
        /**
         * Decodes on an IO scope of its own, so cancelling the view's scope does not stop a decode
         * already started. OPTION_CLOSEST_SYNC returns the nearest sync frame, which can differ
         * from the exact time. Any exception gives a null bitmap, and the callback always runs on
         * the main thread.
         */
        @JvmStatic
        fun loadVideoFrameAsync(
            retriever: MediaMetadataRetriever,
            time: Long,
            callback: (Bitmap?) -> Unit
        ) {
            CoroutineScope(Dispatchers.IO).launch {
                val bitmap = try {
                    // 获取指定时间的视频帧
                    retriever.getFrameAtTime(time * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }

                // 切换回主线程来显示
                withContext(Dispatchers.Main) {
                    callback(bitmap)
                }
            }
        }
    }
}
