// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer and its base views (the library is not served
// here): a FrameLayout that inflates the layout its subclass names and wires the standard controls
// found there (start, back, fullscreen, lock_screen, title, current, total, progress). It keeps the
// player's state (url, title, position, speed, playing) and renders nothing: the engine chosen by
// PlayerFactory only opens the file, and the position runs on the uptime clock times the speed.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.render.GSYRenderView;
import com.welrobex.app.videodownloader.R;

import java.io.File;
import java.io.IOException;
import java.util.Map;

public abstract class StandardGSYVideoPlayer extends FrameLayout implements SeekBar.OnSeekBarChangeListener {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_ERROR = 7;

    protected int mCurrentState = -1;
    protected String mOriginUrl;
    protected long mSeekOnStart = -1;
    protected long mCurrentPosition;
    protected long mDuration;
    protected float mSpeed = 1;
    protected boolean mHadPlay;
    protected boolean mLockCurScreen;
    protected boolean mNeedLockFull;
    protected int mDismissControlTime = 2500;
    protected AudioManager mAudioManager;
    protected GSYRenderView mTextureView = new GSYRenderView();
    protected GSYVideoProgressListener mGSYVideoProgressListener;
    protected View mStartButton;
    protected ImageView mBackButton;
    protected ImageView mFullscreenButton;
    protected ImageView mLockScreen;
    protected TextView mTitleTextView;
    protected TextView mCurrentTimeTextView;
    protected TextView mTotalTimeTextView;
    protected SeekBar mProgressBar;

    /** Uptime at which mCurrentPosition was last taken. */
    private long mPositionTakenAt;
    private boolean mShowingControls;
    private final Runnable mDismissControl = () -> resolveUi(false);

    public StandardGSYVideoPlayer(Context context) {
        this(context, (AttributeSet) null);
    }

    /** fullFlag marks the window-fullscreen copy of a player, which the stand-in never makes. */
    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        this(context, (AttributeSet) null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        View.inflate(context, getLayoutId(), this);
        mAudioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        mStartButton = findViewById(R.id.start);
        mBackButton = findViewById(R.id.back);
        mFullscreenButton = findViewById(R.id.fullscreen);
        mLockScreen = findViewById(R.id.lock_screen);
        mTitleTextView = findViewById(R.id.title);
        mCurrentTimeTextView = findViewById(R.id.current);
        mTotalTimeTextView = findViewById(R.id.total);
        mProgressBar = findViewById(R.id.progress);
        mProgressBar.setOnSeekBarChangeListener(this);
        mStartButton.setOnClickListener(v -> clickStartIcon());
        mLockScreen.setOnClickListener(v -> lockTouchLogic());
        setOnClickListener(v -> resolveUi(!mShowingControls));
    }

    public abstract int getLayoutId();

    public boolean setUpLazy(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData, String title) {
        // The cache flag, cache path and headers are ignored here; the library uses them for its
        // proxy cache and for HTTP request headers.
        mOriginUrl = url;
        mTitleTextView.setText(title);
        mCurrentPosition = 0;
        mDuration = 0;
        setStateAndUi(CURRENT_STATE_NORMAL);
        return true;
    }

    /** The engine opens the file once the view is attached, as a real engine prepares asynchronously. */
    public void startPlayLogic() {
        IPlayerManager engine = PlayerFactory.getPlayManager();
        setStateAndUi(CURRENT_STATE_PREPAREING);
        post(() -> {
            if (mCurrentState != CURRENT_STATE_PREPAREING) {
                return;
            }
            try {
                // The file is read for its metadata on the main thread, while the library prepares
                // its engine off that thread.
                mDuration = engine.prepare(mOriginUrl);
            } catch (IOException e) {
                onError(MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
                return;
            }
            onPrepared();
        });
    }

    public void onPrepared() {
        startAfterPrepared();
    }

    protected void startAfterPrepared() {
        mHadPlay = true;
        if (mSeekOnStart > 0) {
            mCurrentPosition = mSeekOnStart;
            mSeekOnStart = 0;
        }
        setStateAndUi(CURRENT_STATE_PLAYING);
    }

    public void onError(int what, int extra) {
        setStateAndUi(CURRENT_STATE_ERROR);
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    public void onVideoResume() {
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    public void release() {
        // Only the state resets here; the library also releases its player engine and render
        // surface.
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    public void seekTo(long position) {
        mCurrentPosition = position;
        mPositionTakenAt = SystemClock.uptimeMillis();
        setTextAndProgress(0);
    }

    public long getCurrentPositionWhenPlaying() {
        if (mCurrentState != CURRENT_STATE_PLAYING) {
            return mCurrentPosition;
        }
        long position = mCurrentPosition + (long) ((SystemClock.uptimeMillis() - mPositionTakenAt) * mSpeed);
        return mDuration > 0 ? Math.min(position, mDuration) : position;
    }

    public long getDuration() {
        return mDuration;
    }

    public float getSpeed() {
        return mSpeed;
    }

    public void setSpeed(float speed, boolean soundTouch) {
        // soundTouch is ignored here; the library hands it, with the speed, to its engine.
        mCurrentPosition = getCurrentPositionWhenPlaying();
        mPositionTakenAt = SystemClock.uptimeMillis();
        mSpeed = speed;
    }

    public void setSeekOnStart(long seekOnStart) {
        mSeekOnStart = seekOnStart;
    }

    public void setGSYVideoProgressListener(GSYVideoProgressListener listener) {
        mGSYVideoProgressListener = listener;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    protected AudioManager getAudioManager() {
        return mAudioManager;
    }

    public void setNeedLockFull(boolean needLockFull) {
        mNeedLockFull = needLockFull;
    }

    public void setDismissControlTime(int dismissControlTime) {
        mDismissControlTime = dismissControlTime;
    }

    public void setEnlargeImageRes(int res) {
        mFullscreenButton.setImageResource(res);
    }

    // Options of the window-fullscreen player, its animation and audio focus, which the stand-in
    // does not have: fullscreen here only turns the screen (OrientationUtils).
    public void setShrinkImageRes(int res) {
    }

    public void setAutoFullWithSize(boolean autoFullWithSize) {
    }

    public void setRotateViewAuto(boolean rotateViewAuto) {
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
    }

    public void setReleaseWhenLossAudio(boolean releaseWhenLossAudio) {
    }

    protected void setStateAndUi(int state) {
        mCurrentPosition = getCurrentPositionWhenPlaying();
        mPositionTakenAt = SystemClock.uptimeMillis();
        mCurrentState = state;
        updateStartImage();
        setTextAndProgress(0);
        resolveUi(true);
    }

    private void clickStartIcon() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            onVideoPause();
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            onVideoResume();
        } else if (mCurrentState != CURRENT_STATE_PREPAREING) {
            startPlayLogic();
        }
    }

    /** Shows or clears the controls for the current state; shown controls clear after a while. */
    private void resolveUi(boolean show) {
        mShowingControls = show;
        removeCallbacks(mDismissControl);
        if (mCurrentState == CURRENT_STATE_PREPAREING) {
            if (show) changeUiToPreparingShow(); else changeUiToPrepareingClear();
        } else if (mCurrentState == CURRENT_STATE_PLAYING) {
            if (show) changeUiToPlayingShow(); else changeUiToPlayingClear();
            if (show) postDelayed(mDismissControl, mDismissControlTime);
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            if (show) changeUiToPauseShow(); else changeUiToPauseClear();
        } else {
            // Normal, error and the starting -1 state all show as normal here; the library has a
            // separate error layout, changeUiToError.
            if (show) changeUiToNormal(); else changeUiToClear();
        }
    }

    /** Nothing is rendered: the show type stays in GSYVideoType for a real render view to read. */
    protected void changeTextureViewShowType() {
    }

    /** The stand-in's start button has no picture of its own. */
    protected void updateStartImage() {
    }

    protected void setTextAndProgress(int secProgress) {
        long position = getCurrentPositionWhenPlaying();
        int progress = mDuration > 0 ? (int) (position * 100 / mDuration) : 0;
        mProgressBar.setProgress(progress);
        mCurrentTimeTextView.setText(DateUtils.formatElapsedTime(position / 1000));
        mTotalTimeTextView.setText(DateUtils.formatElapsedTime(mDuration / 1000));
        if (mGSYVideoProgressListener != null) {
            mGSYVideoProgressListener.onProgress(progress, secProgress, position, mDuration);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (mHadPlay) {
            seekTo(seekBar.getProgress() * mDuration / 100);
        }
    }

    protected void lockTouchLogic() {
        // Only the flag flips here: the controls change at the next resolveUi and the lock button
        // keeps its picture, while the library swaps the lock icon at once.
        mLockCurScreen = !mLockCurScreen;
    }

    protected void setViewShowState(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    /** While the screen is locked, only the lock button shows. */
    private void setControlsShowState(int visibility) {
        boolean locked = visibility == VISIBLE && mLockCurScreen && mNeedLockFull;
        for (View view : new View[]{mStartButton, mBackButton, mFullscreenButton, mTitleTextView,
                mCurrentTimeTextView, mTotalTimeTextView, mProgressBar}) {
            setViewShowState(view, locked ? INVISIBLE : visibility);
        }
        setViewShowState(mLockScreen, visibility);
    }

    protected void hideAllWidget() {
        setControlsShowState(INVISIBLE);
    }

    protected void changeUiToNormal() {
        setControlsShowState(VISIBLE);
    }

    protected void changeUiToClear() {
        hideAllWidget();
    }

    protected void changeUiToPreparingShow() {
        setControlsShowState(VISIBLE);
    }

    protected void changeUiToPrepareingClear() {
        hideAllWidget();
    }

    protected void changeUiToPlayingShow() {
        setControlsShowState(VISIBLE);
    }

    protected void changeUiToPlayingClear() {
        hideAllWidget();
    }

    protected void changeUiToPauseShow() {
        setControlsShowState(VISIBLE);
    }

    protected void changeUiToPauseClear() {
        hideAllWidget();
    }

    // The stand-in neither buffers nor reaches an end state, so no state of its own shows these.
    protected void changeUiToPlayingBufferingShow() {
        setControlsShowState(VISIBLE);
    }

    protected void changeUiToPlayingBufferingClear() {
        hideAllWidget();
    }

    protected void changeUiToCompleteShow() {
        setControlsShowState(VISIBLE);
    }

    protected void changeUiToCompleteClear() {
        hideAllWidget();
    }
}
