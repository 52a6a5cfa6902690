// Stand-in for GSYVideoPlayer's GSYRenderView: there is no render surface, so it has no width and
// draws nothing, mirrored or not.
package com.shuyu.gsyvideoplayer.render;

import android.graphics.Matrix;

public class GSYRenderView {

    public int getWidth() {
        return 0;
    }

    public void setTransform(Matrix transform) {
    }

    public void invalidate() {
    }

    public void requestLayout() {
    }
}
