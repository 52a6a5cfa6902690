/*
 * Shared instances of the dimension and color holders plus one text size, all created once when
 * the class loads.
 */
package com.welrobex.app.videodownloader.utils;

import androidx.compose.ui.unit.TextUnitKt;


public abstract class DpValeKt {
    public static final DpValeClass DpValue = new DpValeClass();
    public static final ColorValueClass ColorValue = new ColorValueClass();
    /**
     * 9sp (a TextUnit), set in the static block below.
     */
    public static final long SpValue;

    static {
        SpValue = TextUnitKt.getSp(9);
    }

    public static final DpValeClass getDpValue() {
        // Returns the same instance as DpValue on every call.
        return DpValue;
    }
}
