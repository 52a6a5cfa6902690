// Stand-in for GSYVideoPlayer's GSYVideoManager (the library is not served here).
package com.shuyu.gsyvideoplayer;

import android.content.Context;

public class GSYVideoManager {

    /**
     * Leaves a window-fullscreen player if one is open. The stand-in never opens one (fullscreen
     * here only turns the screen, see OrientationUtils), so there is none to leave.
     */
    public static boolean backFromWindowFull(Context context) {
        return false;
    }
}
