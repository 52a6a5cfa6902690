/*
 * Styleable attribute id array for AdsAttrs, read by index.
 */
package com.google.android.gms.ads;

public abstract class R$styleable {
   public static final int[] AdsAttrs = new int[]{2130968619, 2130968620, 2130968621};
}
