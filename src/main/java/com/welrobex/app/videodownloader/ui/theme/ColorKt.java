/*
 * Six theme colors, each built once at class load by passing a packed ARGB value to Compose's
 * Color(long).
 */
package com.welrobex.app.videodownloader.ui.theme;

public abstract class ColorKt {
    /**
     * Each is stored as a long because Compose Color is a value class backed by a long.
     */
    public static final long Purple80 = androidx.compose.ui.graphics.ColorKt.Color(4291869951L);
    public static final long PurpleGrey80 = androidx.compose.ui.graphics.ColorKt.Color(4291609308L);
    public static final long Pink80 = androidx.compose.ui.graphics.ColorKt.Color(4293900488L);
    public static final long Purple40 = androidx.compose.ui.graphics.ColorKt.Color(4284895396L);
    public static final long PurpleGrey40 = androidx.compose.ui.graphics.ColorKt.Color(4284636017L);
    public static final long Pink40 = androidx.compose.ui.graphics.ColorKt.Color(4278238420L);
}
