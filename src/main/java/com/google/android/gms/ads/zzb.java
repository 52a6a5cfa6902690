/*
 * Base callback for ad lifecycle events: click, impression and failure-to-show default to doing
 * nothing, while load, load failure, and full-screen show and dismiss must be overridden.
 */
package com.google.android.gms.ads;

import com.google.android.gms.ads.internal.client.zzch;
import com.google.android.gms.common.Feature;

public abstract class zzb {
   public static volatile zzch zza;
   public static final Feature zza_3;
   public static final Feature[] zzb;

   public void onAdClicked() {
      return;
   }

   public abstract void onAdDismissedFullScreenContent();

   public void onAdFailedToShowFullScreenContent(AdError adError) {
      return;
   }

   public abstract void onAdFailedToLoad(LoadAdError loadAdError);

   public void onAdImpression() {
      return;
   }

   public abstract void onAdLoaded(Object object);

   public abstract void onAdShowedFullScreenContent();

   static {
      // The static block builds one feature and exposes it both alone and as the only element of
      // zzb.
      Feature feature = new Feature(1L, "additional_video_csi", true, -1);
      zza_3 = feature;
      Feature[] allFeatures = new Feature[]{feature};
      zzb = allFeatures;
   }
}
