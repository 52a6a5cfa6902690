package com.welrobex.app.videodownloader.utils;

import com.google.android.gms.internal.ads.zzsq;

import kotlin.LazyKt__LazyJVMKt;

public abstract class DpValeKt {
    public static final DpValeClass DpValue = new DpValeClass();
    public static final ColorValueClass ColorValue = new ColorValueClass();
    /**
     * Its zza field is set to 9sp in the static block below.
     */
    public static final zzsq SpValue;

    static {
        zzsq spValues = new zzsq();
        spValues.zza = LazyKt__LazyJVMKt.getSp(9);
        SpValue = spValues;
    }

    /**
     * Returns the single shared instance. No new DpValeClass is created per call.
     */
    public static final DpValeClass getDpValue() {
        return DpValue;
    }
}
