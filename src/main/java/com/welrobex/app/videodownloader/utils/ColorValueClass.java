/*
 * Groups six UI colors into one object whose fields are fixed in the constructor and never change
 * afterward.
 */
package com.welrobex.app.videodownloader.utils;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

public final class ColorValueClass {
    /**
     * Each field holds a Compose Color in its packed long form, not a Color object.
     */
    public final long tagDurationColor;
    public final long tagExtratorColor;
    public final long tagScreenColor;
    public final long tagSuffixColor;
    public final long tagVideoSizeColor;
    public final long urlInputColor;

    public ColorValueClass() {
        // Each Color(long) call runs once per instance, and the results are then copied into the
        // final fields. tagExtratorColor receives extractorColor.
        long suffixColor = ColorKt.Color(4287137928L);
        long durationColor = ColorKt.Color(4283215696L);
        long extractorColor = ColorKt.Color(4293467747L);
        long screenColor = ColorKt.Color(4282339765L);
        long videoSizeColor = ColorKt.Color(4278430196L);
        long urlColor = ColorKt.Color(4293848814L);
        this.tagSuffixColor = suffixColor;
        this.tagDurationColor = durationColor;
        this.tagExtratorColor = extractorColor;
        this.tagScreenColor = screenColor;
        this.tagVideoSizeColor = videoSizeColor;
        this.urlInputColor = urlColor;
    }
}
