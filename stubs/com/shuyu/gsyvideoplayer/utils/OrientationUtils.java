// Stand-in for GSYVideoPlayer's OrientationUtils: turns the activity between portrait and landscape.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class OrientationUtils {

    private final Activity mActivity;
    private int mIsLand = 0;

    public OrientationUtils(Activity activity, StandardGSYVideoPlayer player) {
        // The player is ignored and no rotation sensor is watched, unlike the library.
        mActivity = activity;
    }

    /** 0 while portrait, 1 after turning to landscape. */
    public int getIsLand() {
        return mIsLand;
    }

    /** The stand-in listens to no orientation sensor, so there is nothing to release. */
    public void releaseListener() {
    }

    public void resolveByClick() {
        mIsLand = mIsLand == 0 ? 1 : 0;
        mActivity.setRequestedOrientation(mIsLand == 1
                ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
}
