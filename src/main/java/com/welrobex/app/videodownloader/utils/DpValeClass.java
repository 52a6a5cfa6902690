/*
 * Holds fixed layout sizes as plain floats set once in the constructor, and callers read the
 * public fields directly.
 */
package com.welrobex.app.videodownloader.utils;

public final class DpValeClass {
    /**
     * These are plain floats, not Compose Dp values.
     */
    public final float ContentSmallPaddingDp;
    public final float checkBoxSize;
    public final float contentPaddingDp;
    public final float contentSpaceDp;
    public final float gridCellSpace;
    public final float httpBarVertialPadding;
    public final float httpIconSize;
    public final float itemSpaceDp;
    public final float mediaIconSize;
    public final float progressBarHeight;
    public final float topStatusBarHeight;

    public DpValeClass() {
        this.contentSpaceDp = 20.0f;
        this.itemSpaceDp = 5.0f;
        // contentPaddingDp and ContentSmallPaddingDp both equal 10, but they are separate fields,
        // so changing one leaves the other unchanged.
        this.contentPaddingDp = 10.0f;
        this.checkBoxSize = 30.0f;
        this.progressBarHeight = 2.0f;
        this.topStatusBarHeight = 35.0f;
        this.gridCellSpace = 1.0f;
        this.mediaIconSize = 18.0f;
        this.httpBarVertialPadding = 5.0f;
        this.httpIconSize = 20.0f;
        this.ContentSmallPaddingDp = 10.0f;
    }
}
