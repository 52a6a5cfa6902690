/*
 * Runs one of many unrelated background tasks behind a single Runnable, chosen by the integer
 * fixed at construction. The tasks include delivering a future's result, loading ads, applying
 * cast device and application status, finishing API connections and sign-in, loading ad
 * preferences, and scheduling work. The two Object fields carry each task's inputs and are cast
 * back to concrete types inside the chosen case. Two helpers hold the longest tasks: one loads or
 * creates the stored app set ID and completes a task with it. The other performs the full
 * measurement startup sequence. Anything thrown escapes run unchanged through a generic rethrow.
 */
package com.google.android.gms.ads;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.security.NetworkSecurityPolicy;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar$3;
import androidx.browser.customtabs.CustomTabsClient$2;
import androidx.core.app.ActivityRecreator;
import androidx.core.app.ActivityRecreator$LifecycleCheckCallbacks;
import androidx.core.content.ContextCompat$Api26Impl;
import androidx.core.content.ContextCompat$Api33Impl;
import androidx.core.content.res.CamUtils;
import androidx.core.provider.FontRequestWorker$2;
import androidx.work.ListenableWorker$Result$Retry;
import androidx.work.Logger$LogcatLogger;
import androidx.work.impl.background.greedy.DelayedWorkTracker;
import androidx.work.impl.constraints.controllers.ConstraintController;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.SerialExecutor;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import coil.ImageLoader$Builder;
import coil.disk.DiskLruCache$Editor;
import coil.network.RealNetworkObserver;
import coil.util._FileSystems;

import com.google.android.gms.ads.internal.client.zzeh;
import com.google.android.gms.ads.internal.client.zzek;
import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.ads.internal.overlay.zzv;
import com.google.android.gms.ads.internal.util.zzj;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.ads.nonagon.signalgeneration.TaggingLibraryJsInterface;
import com.google.android.gms.ads.nonagon.signalgeneration.zzap;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.framework.zzy;
import com.google.android.gms.cast.internal.CastUtils;
import com.google.android.gms.cast.internal.Logger;
import com.google.android.gms.cast.internal.zzac;
import com.google.android.gms.cast.internal.zzx;
import com.google.android.gms.cast.zzat;
import com.google.android.gms.cast.zzbn;
import com.google.android.gms.cast.zzbq;
import com.google.android.gms.cast.zzbr;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api$Client;
import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.common.api.internal.GoogleApiManager;
import com.google.android.gms.common.api.internal.zabq;
import com.google.android.gms.common.api.internal.zact;
import com.google.android.gms.common.internal.AccountAccessor;
import com.google.android.gms.common.internal.IAccountAccessor;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.common.internal.zzae;
import com.google.android.gms.common.wrappers.Wrappers;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.zzbaq;
import com.google.android.gms.internal.ads.zzbic;
import com.google.android.gms.internal.ads.zzbiq;
import com.google.android.gms.internal.ads.zzbki;
import com.google.android.gms.internal.ads.zzbti;
import com.google.android.gms.internal.ads.zzbvu;
import com.google.android.gms.internal.ads.zzbx;
import com.google.android.gms.internal.ads.zzcey;
import com.google.android.gms.internal.ads.zzcez;
import com.google.android.gms.internal.ads.zzdux;
import com.google.android.gms.internal.ads.zzdzl;
import com.google.android.gms.internal.ads.zzflc;
import com.google.android.gms.internal.ads.zzflx;
import com.google.android.gms.internal.ads.zzhca;
import com.google.android.gms.internal.ads.zzimh;
import com.google.android.gms.internal.ads.zzqn;
import com.google.android.gms.internal.appset.zzk;
import com.google.android.gms.internal.base.zaa;
import com.google.android.gms.internal.measurement.zzbw;
import com.google.android.gms.internal.measurement.zzby;
import com.google.android.gms.internal.measurement.zzca;
import com.google.android.gms.internal.measurement.zzdd;
import com.google.android.gms.internal.measurement.zznp;
import com.google.android.gms.internal.measurement.zznv;
import com.google.android.gms.internal.measurement.zzpg;
import com.google.android.gms.measurement.internal.zzad;
import com.google.android.gms.measurement.internal.zzaf;
import com.google.android.gms.measurement.internal.zzaw;
import com.google.android.gms.measurement.internal.zzay;
import com.google.android.gms.measurement.internal.zzba;
import com.google.android.gms.measurement.internal.zzbi;
import com.google.android.gms.measurement.internal.zzeu;
import com.google.android.gms.measurement.internal.zzfi;
import com.google.android.gms.measurement.internal.zzfl;
import com.google.android.gms.measurement.internal.zzfo;
import com.google.android.gms.measurement.internal.zzfr;
import com.google.android.gms.measurement.internal.zzfw;
import com.google.android.gms.measurement.internal.zzg;
import com.google.android.gms.measurement.internal.zzgd;
import com.google.android.gms.measurement.internal.zzgi;
import com.google.android.gms.measurement.internal.zzgl;
import com.google.android.gms.measurement.internal.zzgy;
import com.google.android.gms.measurement.internal.zzhf;
import com.google.android.gms.measurement.internal.zzhj;
import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zzif;
import com.google.android.gms.measurement.internal.zzih;
import com.google.android.gms.measurement.internal.zzih$zza;
import com.google.android.gms.measurement.internal.zzio;
import com.google.android.gms.measurement.internal.zziq;
import com.google.android.gms.measurement.internal.zzkp;
import com.google.android.gms.measurement.internal.zzlx;
import com.google.android.gms.measurement.internal.zzmp;
import com.google.android.gms.measurement.internal.zznd;
import com.google.android.gms.measurement.internal.zzo;
import com.google.android.gms.measurement.internal.zzs;
import com.google.android.gms.measurement.internal.zzu;
import com.google.android.gms.signin.internal.zak;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.zzc;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.internal.InternalFutureFailureAccess;
import com.google.gson.Gson;

import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.LazyKt__LazyJVMKt;

import okhttp3.internal.http1.HeadersReader;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every field is final, so an instance never changes after construction and can be posted again as
 * it is; the objects the fields point to are what each case reads and mutates.
 */
public final class zza implements Runnable {
    // Selects which of the merged tasks this instance runs.
    public final int $r8$classId;
    /**
     * First payload; its type depends on the task id, for example the request in case 0, the
     * future callback in case 1 or the device status in cases 19 and 21.
     */
    public final Object zzb;
    /**
     * Second payload, usually the object that receives the work, such as the AdLoader in case 0 or
     * the cast client in cases 19 and 20.
     */
    public final Object zza_2;

    /**
     * The trailing boolean is ignored. The first argument goes to zzb and the second to zza_2, the
     * reverse of the three-argument constructor, which takes the receiving object first.
     */
    public zza(int classId, Object first, Object second, boolean unused) {
        $r8$classId = classId;
        zzb = first;
        zza_2 = second;
    }

    /**
     * Case 25: zza_2 holds a RealNetworkObserver whose connectivityManager field carries the
     * Context, and zzb holds the TaskCompletionSource. Each path finishes the task exactly once,
     * either with an AppSetIdInfo or with the zzk exception, and then returns.
     */
    private final void run$com$google$android$gms$internal$appset$zzh() {
        RealNetworkObserver store = (RealNetworkObserver) this.zza_2;
        Context context = (Context) store.connectivityManager;
        String appSetId = RealNetworkObserver.zzf(context).getString("app_set_id", null);
        // A missing last-used time reads as -1, which marks the stored ID as having no known use.
        long lastUsedTime = RealNetworkObserver.zzf((Context) store.connectivityManager).getLong("app_set_id_last_used_time", -1L);
        // A stored ID stays valid for 390 days after its last use.
        long expiryTime = lastUsedTime != -1L ? 33696000000L + lastUsedTime : -1L;
        TaskCompletionSource result = (TaskCompletionSource) zzb;
        // Example: with a last use at 1,000 ms the expiry is 33,696,001,000 ms, and the stored ID
        // is reused only while it is non-null and the clock is at or before that value. A -1 last
        // use gives an expiry of -1, which any current clock exceeds, so a new ID is created.
        if (appSetId != null && System.currentTimeMillis() <= expiryTime) {
            try {
                // On reuse the stored string is returned unchanged; zzg only gets the chance to
                // fail the task by throwing zzk.
                RealNetworkObserver.zzg(context);
            } catch (zzk e) {
                result.setException(e);
                return;
            }
        } else {
            // A fresh random UUID string becomes the new ID whenever there is no stored ID or it
            // has expired.
            appSetId = UUID.randomUUID().toString();
            try {
                // commit writes synchronously and returns false on failure, so a failed write is
                // detected here, logged, and turned into a zzk that the catch below puts on the
                // task.
                if (!context.getSharedPreferences("app_set_id_storage", 0).edit()
                        .putString("app_set_id", appSetId).commit()) {
                    String packageName = String.valueOf(context.getPackageName());
                    // The package name is appended to the message; for an empty name the bare
                    // prefix is logged instead.
                    Log.e("AppSet",
                            packageName.length() != 0 ? "Failed to store app set ID generated for App ".concat(packageName)
                            : new String("Failed to store app set ID generated for App "));
                    throw new zzk("Failed to store the app set ID.");
                }
                // zzg runs after the new ID is stored and before the creation time is written, so
                // a zzk thrown here leaves the ID saved without a creation time.
                RealNetworkObserver.zzg(context);
                SharedPreferences sharedPreferences = context.getSharedPreferences("app_set_id_storage", 0);
                long currentTimeMillis = System.currentTimeMillis();
                // The creation time is the clock value taken just before this write, and it is
                // written with its own commit so that a failure can be reported the same way as
                // for the ID.
                if (!sharedPreferences.edit().putLong("app_set_id_creation_time", currentTimeMillis).commit()) {
                    String packageName = String.valueOf(context.getPackageName());
                    Log.e("AppSet",
                            packageName.length() != 0 ? "Failed to store app set ID creation time for App ".concat(packageName)
                            : new String("Failed to store app set ID creation time for App "));
                    throw new zzk("Failed to store the app set ID creation time.");
                }
            } catch (zzk e) {
                result.setException(e);
                return;
            }
        }
        // Both the reuse path and the fresh path reach this point; the second constructor argument
        // is the fixed value 1.
        result.setResult(new AppSetIdInfo(appSetId, 1));
    }

    /**
     * Case 28: zzb holds the measurement owner and zza_2 the init configuration. The method
     * creates and attaches four components, then initializes the utilities, preferences and app
     * identity in that order. Each of these three refuses a second initialization and bumps an
     * init counter. Later steps resolve consent and persist the first open time, then either start
     * collection or log why uploading is impossible.
     */
    private final void run$com$google$android$gms$measurement$internal$zzhg() {
        zzhf measurement = (zzhf) zzb;
        zzgy worker = measurement.zzl;
        zzhf.zza(worker);
        worker.zzt();
        zzba baseComponent = new zzba(measurement);
        baseComponent.zzac();
        measurement.zzx = baseComponent;
        zzio initConfig = (zzio) this.zza_2;
        long configValue = initConfig.zzf;
        zzfl identity = new zzfl(measurement);
        // The new identity component starts with zzn at 0 and no zzo, and takes its zzg value from
        // the init configuration's zzf.
        identity.zzn = 0L;
        identity.zzo = null;
        identity.zzg = configValue;
        identity.zzv();
        measurement.zzy = identity;
        zzfo localComponent = new zzfo(measurement);
        localComponent.zzv();
        measurement.zzv = localComponent;
        zzkp remoteComponent = new zzkp(measurement);
        remoteComponent.zzv();
        measurement.zzw = remoteComponent;
        zznd utils = measurement.zzn;
        // The zza flag is set to true once initialization finishes, so running this startup twice
        // on the same utilities throws here instead of reseeding them.
        if (((zzic) utils).zza) {
            throw new IllegalStateException("Can't initialize twice");
        }
        utils.zzt();
        Random random = new SecureRandom();
        long nextLong = random.nextLong();
        // A zero draw is retried once; if the second draw is also zero, the only effect is the log
        // entry, and that value is stored as it is at the next step.
        if (nextLong == 0L) {
            nextLong = random.nextLong();
            if (nextLong == 0L) {
                utils.zzj().zzg.zza("Utils falling back to Random for random id");
            }
        }
        utils.zzd.set(nextLong);
        zzhf utilsOwner = (zzhf) utils.zza_2;
        // Each component that finishes initializing increments its owner's counter, which is later
        // compared with measurement.zzag to detect components that never started.
        utilsOwner.zzai_2.incrementAndGet();
        ((zzic) utils).zza = true;
        zzgd prefs = measurement.zzj;
        if (((zzic) prefs).zza) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // Opens the measurement preferences file, keeps it in zzv and records in zzm whether
        // has_been_opened was already set. On the first run zzm is false and the flag is written
        // with apply, so later runs see true.
        if (!(prefs.zzm = (prefs.zzv = ((zzhf) prefs.zza_2).zzc
                .getSharedPreferences("com.google.android.gms.measurement.prefs", 0))
                .getBoolean("has_been_opened", false))) {
            SharedPreferences.Editor editor = prefs.zzv.edit();
            editor.putBoolean("has_been_opened", true);
            editor.apply();
        }
        // A negative flag value is clamped to zero, so -5 becomes 0, while 300 stays 300.
        long max = Math.max(0L, ((Long) zzbi.zzc.zza(null)).longValue());
        prefs.zzb = new zzbti(prefs, max);
        ((zzhf) prefs.zza_2).zzai_2.incrementAndGet();
        ((zzic) prefs).zza = true;
        // This is the identity component stored on the owner a few steps above; it tracks
        // initialization with its own zza_3 flag rather than the zzic flag.
        zzfl appIdentity = measurement.zzy;
        if (appIdentity.zza_3) {
            throw new IllegalStateException("Can't initialize twice");
        }
        zzhf identityOwner = (zzhf) appIdentity.zza_2;
        Context context = identityOwner.zzc;
        String resourcePackage = identityOwner.zzu;
        String packageName = context.getPackageName();
        Context appContext = identityOwner.zzc;
        PackageManager packageManager = appContext.getPackageManager();
        String fallbackAppId = "";
        // These defaults remain in place when there is no PackageManager or when a lookup fails,
        // so versionCode reads Integer.MIN_VALUE in those cases.
        String installer = "unknown";
        String versionName = "Unknown";
        int versionCode = Integer.MIN_VALUE;
        if (packageManager == null) {
            zzfr log = appIdentity.zzj();
            zzfw appIdTag = zzfr.zza(packageName);
            log.zzd.zza(appIdTag, "PackageManager is null, app identity information might be inaccurate. appId");
        } else {
            try {
                // An IllegalArgumentException leaves installer at "unknown"; a null return is
                // mapped just below.
                installer = packageManager.getInstallerPackageName(packageName);
            } catch (IllegalArgumentException e) {
                zzfr log = appIdentity.zzj();
                zzfw appIdTag = zzfr.zza(packageName);
                log.zzd.zza(appIdTag, "Error retrieving app installer package name. appId");
            }
            // Example mappings: null becomes "manual_install", "com.android.vending" becomes the
            // empty string, and any other installer name is kept verbatim.
            if (installer == null) {
                installer = "manual_install";
            } else if ("com.android.vending".equals(installer)) {
                installer = "";
            }
            String appName = "Unknown";
            try {
                // appName is used only in the failure log below; the version name and code are
                // taken only when package info is returned.
                PackageInfo packageInfo = packageManager.getPackageInfo(appContext.getPackageName(), 0);
                if (packageInfo != null) {
                    CharSequence applicationLabel = packageManager.getApplicationLabel(packageInfo.applicationInfo);
                    appName = !TextUtils.isEmpty(applicationLabel) ? applicationLabel.toString() : "Unknown";
                    versionName = packageInfo.versionName;
                    versionCode = packageInfo.versionCode;
                }
            } catch (PackageManager.NameNotFoundException e) {
                zzfr log = appIdentity.zzj();
                zzfw appIdTag = zzfr.zza(packageName);
                log.zzd.zza(appIdTag, appName, "Error retrieving package info. appId, appName");
            }
        }
        appIdentity.zza_4 = packageName;
        appIdentity.zzd = installer;
        appIdentity.zzb = versionName;
        appIdentity.zzc = versionCode;
        appIdentity.zzf = 0L;
        String initAppId = identityOwner.zzd;
        // The app ID passed at init is used only when it is non-empty and the owner's zze equals
        // "am".
        int useInitAppId = !TextUtils.isEmpty(initAppId) && "am".equals(identityOwner.zze) ? 1 : 0;
        // Only state 0 counts as enabled further down; states 1 to 8 each log their own reason,
        // and any other value also logs an invalid-state error.
        int state = identityOwner.zzc();
        switch (state) {
            case 0:
                appIdentity.zzj().zzl.zza("App measurement collection enabled");
                break;
            case 1:
                appIdentity.zzj().zzj.zza("App measurement deactivated via the manifest");
                break;
            case 2:
                appIdentity.zzj().zzl.zza("App measurement deactivated via the init parameters");
                break;
            case 3:
                appIdentity.zzj().zzj.zza("App measurement disabled by setAnalyticsCollectionEnabled(false)");
                break;
            case 4:
                appIdentity.zzj().zzj.zza("App measurement disabled via the manifest");
                break;
            case 5:
                appIdentity.zzj().zzl.zza("App measurement disabled via the init parameters");
                break;
            case 6:
                appIdentity.zzj().zzi
                        .zza("App measurement deactivated via resources. This method is being deprecated. Please refer to https://firebase.google.com/support/guides/disable-analytics");
                break;
            case 7:
                appIdentity.zzj().zzj.zza("App measurement disabled via the global data collection setting");
                break;
            case 8:
                appIdentity.zzj().zzj.zza("App measurement disabled due to denied storage consent");
                break;
            default:
                appIdentity.zzj().zzj.zza("App measurement disabled");
                appIdentity.zzj().zze.zza("Invalid scion state in identity");
                break;
        }
        int enabled = state == 0 ? 1 : 0;
        // Both IDs are reset to empty strings before the resource lookups, and zzl then takes the
        // init app ID when the check above allowed it.
        appIdentity.zzk = "";
        appIdentity.zzl = "";
        if (useInitAppId != 0) {
            appIdentity.zzl = initAppId;
        }
        try {
            Resources resources = appContext.getResources();
            // The string resource is looked up in the configured resource package or, when that is
            // empty, in the package returned by zzg.zza; an identifier of 0 means the resource
            // does not exist.
            int identifier = resources.getIdentifier("google_app_id", "string",
                    !TextUtils.isEmpty(resourcePackage) ? resourcePackage : zzg.zza(appContext));
            String googleAppId;
            if (identifier != 0) {
                try {
                    googleAppId = resources.getString(identifier);
                } catch (Resources.NotFoundException e) {
                    googleAppId = null;
                }
            } else {
                googleAppId = null;
            }
            // fallbackAppId is the empty string, so zzk ends up empty rather than null when
            // google_app_id is missing or blank.
            appIdentity.zzk = !TextUtils.isEmpty(googleAppId) ? googleAppId : fallbackAppId;
            // admob_app_id is read only when google_app_id was found, and it then replaces zzl,
            // including with null when it is absent, which discards any init app ID set above.
            if (!TextUtils.isEmpty(googleAppId)) {
                Resources adMobResources = appContext.getResources();
                int adMobIdentifier = adMobResources.getIdentifier("admob_app_id", "string",
                        TextUtils.isEmpty(resourcePackage) ? zzg.zza(appContext) : resourcePackage);
                String adMobAppId;
                if (adMobIdentifier != 0) {
                    try {
                        adMobAppId = adMobResources.getString(adMobIdentifier);
                    } catch (Resources.NotFoundException e) {
                        adMobAppId = null;
                    }
                } else {
                    adMobAppId = null;
                }
                appIdentity.zzl = adMobAppId;
            }
            if (enabled != 0) {
                // The log shows the google app ID, or the zzl ID when the former is empty.
                appIdentity.zzj().zzl
                        .zza(appIdentity.zza_4, TextUtils.isEmpty(appIdentity.zzk) ? appIdentity.zzl : appIdentity.zzk,
                        "App measurement enabled for app package, google app id");
            }
        } catch (IllegalStateException e) {
            // An IllegalStateException during the lookups is logged, and the IDs keep whatever
            // values were assigned before it was thrown.
            zzfr log = appIdentity.zzj();
            zzfw appIdTag = zzfr.zza(packageName);
            log.zzd.zza(appIdTag, e, "Fetching Google App Id failed with exception. appId");
        }
        appIdentity.zzh = null;
        zzaf settings = identityOwner.zzi;
        settings.getClass();
        zzae.checkNotEmpty("analytics.safelisted_events");
        // The metadata entry holds the resource id of a string array listing the safelisted
        // events, so it is read with getInt and resolved through getStringArray below.
        BaseBundle metadata = settings.zzy();
        Integer resourceId;
        if (metadata == null) {
            settings.zzj().zzd.zza("Failed to load metadata: Metadata bundle is null");
            resourceId = null;
        } else if (metadata.containsKey("analytics.safelisted_events")) {
            resourceId = metadata.getInt("analytics.safelisted_events");
        } else {
            resourceId = null;
        }
        List safelisted;
        if (resourceId != null) {
            try {
                String[] stringArray = ((zzhf) settings.zza_2).zzc.getResources().getStringArray(resourceId);
                if (stringArray != null) {
                    safelisted = Arrays.asList(stringArray);
                } else {
                    safelisted = null;
                }
            } catch (Resources.NotFoundException e) {
                settings.zzj().zzd.zza(e, "Failed to load string array from metadata: resource not found");
                safelisted = null;
            }
        } else {
            safelisted = null;
        }
        // zzh ends as the list only when it is non-empty and every name passes zzq().zzb. A null
        // list stores null; an empty list logs and leaves zzh null. A single failing name, for
        // example the second of two, leaves zzh null too.
        safelistCheck: {
            storeList: {
                if (safelisted != null) {
                    if (safelisted.isEmpty()) {
                        appIdentity.zzj().zzi.zza("Safelisted event list is empty. Ignoring");
                        break safelistCheck;
                    }
                    Iterator iterator = safelisted.iterator();
                    String eventName;
                    do {
                        if (!iterator.hasNext()) {
                            break storeList;
                        }
                        eventName = (String) iterator.next();
                    } while (appIdentity.zzq().zzb("safelisted event", eventName));
                    break safelistCheck;
                }
            }
            appIdentity.zzh = safelisted;
        }
        // The instant-app flag is stored as 1 or 0, and it is 0 whenever there is no
        // PackageManager.
        if (packageManager != null) {
            appIdentity.zzj = _FileSystems.isInstantApp(appContext) ? 1 : 0;
        } else {
            appIdentity.zzj = 0;
        }
        identityOwner.zzai_2.incrementAndGet();
        appIdentity.zza_3 = true;
        zzfr logger = measurement.zzk;
        zzhf.zza(logger);
        Long version = 82001L;
        zzbvu infoLog = logger.zzj;
        infoLog.zza(version, "App measurement initialized, version");
        zzhf.zza(logger);
        infoLog.zza("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
        String debugApp = identity.zzad();
        if (TextUtils.isEmpty(measurement.zzd)) {
            // The fast-debug hint is chosen by comparing the debug.firebase.analytics.app value
            // read through zzi with the identity's zzad; an empty zzad always takes the
            // enable-hint branch. Neither message is logged when measurement.zzd is set.
            if (TextUtils.isEmpty(debugApp) ? false : utilsOwner.zzi.zza("debug.firebase.analytics.app").equals(debugApp)) {
                zzhf.zza(logger);
                infoLog.zza("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.");
            } else {
                zzhf.zza(logger);
                infoLog.zza("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app "
                        + debugApp);
            }
        }
        zzhf.zza(logger);
        logger.zzk.zza("Debug-level message logging enabled");
        int expected = measurement.zzag;
        AtomicInteger initialized = measurement.zzai_2;
        // A mismatch between the expected and counted components is only logged, and startup
        // continues regardless.
        if (expected != initialized.get()) {
            zzhf.zza(logger);
            Integer expectedCount = measurement.zzag;
            Integer actualCount = initialized.get();
            logger.zzd.zza(expectedCount, actualCount, "Not all components initialized");
        }
        measurement.zzz = true;
        zzdd initParams = initConfig.zzg;
        zzgy measurementWorker = measurement.zzl;
        zzhf.zza(measurementWorker);
        measurementWorker.zzt();
        zzpg.zza();
        zzfi triggerFlag = zzbi.zzcg;
        zzaf flags = measurement.zzi;
        // When the trigger flag is on and utils.zzh() returns 1, a receiver for the
        // TRIGGERS_AVAILABLE action is registered through the API-level-specific ContextCompat
        // call with flag value 2 on 26 and above, and through the plain call below 26.
        if (flags.zzf(null, triggerFlag)) {
            zzhf.zza((com.google.android.gms.ads.internal.util.zzb) utils);
            utils.zzt();
            if ((utils.zzh() == 1L ? 1 : 0) != 0) {
                utils.zzt();
                IntentFilter filter = new IntentFilter();
                filter.addAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
                zzhf receiverOwner = (zzhf) utils.zza_2;
                zzbx receiver = new zzbx(receiverOwner);
                Context receiverContext = receiverOwner.zzc;
                int sdk = Build.VERSION.SDK_INT;
                if (sdk >= 33) {
                    ContextCompat$Api33Impl.registerReceiver(receiverContext, receiver, filter, null, null, 2);
                } else if (sdk >= 26) {
                    ContextCompat$Api26Impl.registerReceiver(receiverContext, receiver, filter, null, null, 2);
                } else {
                    receiverContext.registerReceiver(receiver, filter, null, null);
                }
                utils.zzj().zzk.zza("Registered app receiver");
            }
        }
        zzhf.zza((com.google.android.gms.ads.internal.util.zzb) prefs);
        // The stored consent is the starting point; a manifest default or init-parameter default
        // found below replaces it before it is applied.
        zzih consent = prefs.zzm();
        Boolean defaultAdStorage = flags.zzg("google_analytics_default_allow_ad_storage");
        Boolean defaultAnalyticsStorage = flags.zzg("google_analytics_default_allow_analytics_storage");
        long firstOpenTime = measurement.zza_2;
        zziq api = measurement.zzr;
        zzih defaultConsent;
        resolveConsent: {
            // Manifest defaults win only when at least one of the two is set and prefs.zza(-10)
            // allows it; otherwise the fallback rules decide.
            if (defaultAdStorage == null && defaultAnalyticsStorage == null || !prefs.zza(-10)) {
                fallback: {
                    // With an app ID present and a stored consent source of 0, 10, 30 or 40, an
                    // empty consent with source -10 is applied at once, and defaultConsent then
                    // ends up null.
                    if (!TextUtils.isEmpty(measurement.zzh().zzae())) {
                        int source = consent.zzc;
                        if (source == 0 || source == 30 || source == 10 || source == 30 || source == 30 || source == 40) {
                            zzhf.zza(api);
                            api.zza(new zzih(null, null, -10), firstOpenTime);
                            break fallback;
                        }
                    }
                    if (TextUtils.isEmpty(measurement.zzh().zzae()) && initParams != null) {
                        Bundle params = initParams.zzg;
                        // With no app ID, init parameters are parsed at source 30 only if
                        // prefs.zza(30) allows it. The result is used only when at least one value
                        // is non-null; the loop skips nulls and leaves at the first real value, so
                        // an all-null map falls through to null.
                        if (params != null && prefs.zza(30)) {
                            defaultConsent = zzih.zza(30, params);
                            Iterator iterator = defaultConsent.zzb.values().iterator();
                            while (true) {
                                int hasValue;
                                if (iterator.hasNext()) {
                                    if ((Boolean) iterator.next() == null) {
                                        continue;
                                    }
                                    hasValue = 1;
                                } else {
                                    hasValue = 0;
                                }
                                if (hasValue != 0) {
                                    break resolveConsent;
                                }
                                break;
                            }
                        }
                    }
                }
                defaultConsent = null;
            } else {
                defaultConsent = new zzih(defaultAdStorage, defaultAnalyticsStorage, -10);
            }
        }
        // The chosen default is applied with the first-open time and replaces consent, and then
        // consent is applied once more without a time, whether or not a default was found.
        if (defaultConsent != null) {
            zzhf.zza(api);
            api.zza(defaultConsent, firstOpenTime);
            consent = defaultConsent;
        }
        zzhf.zza(api);
        api.zza(consent);
        zznp.zza();
        if (flags.zzf(null, zzbi.zzcl)) {
            prefs.zzt();
            // dmaSource is the source value parsed from the stored dma_consent_settings string and
            // decides which default may still apply.
            int dmaSource = zzay.zza(prefs.zzc().getString("dma_consent_settings", null)).zzb;
            Boolean defaultAdUserData = flags.zzg("google_analytics_default_allow_ad_user_data");
            // The manifest ad-user-data default applies whenever dmaSource is at least -10; for
            // example, a stored source of 20 with a default of true posts settings at source -10.
            if (defaultAdUserData != null && -10 <= dmaSource) {
                zzhf.zza(api);
                zzay dmaSettings = new zzay(defaultAdUserData, -10, null, null);
                api.zzl().zzb(new zzc(api, dmaSettings, 5));
            } else if (!TextUtils.isEmpty(measurement.zzh().zzae()) && (dmaSource == 0 || dmaSource == 30)) {
                zzhf.zza(api);
                zzay dmaSettings = new zzay((Boolean) null, -10, (Boolean) null, (String) null);
                api.zzl().zzb(new zzc(api, dmaSettings, 5));
            } else {
                if (TextUtils.isEmpty(measurement.zzh().zzae()) && initParams != null) {
                    Bundle params = initParams.zzg;
                    // With no app ID, init-parameter settings at source 30 are posted only when
                    // the stored source is at least 30 and at least one parsed value is non-null.
                    if (params != null && 30 <= dmaSource) {
                        zzay dmaSettings = zzay.zza(30, params);
                        Iterator iterator = dmaSettings.zzf.values().iterator();
                        while (true) {
                            int hasValue;
                            if (iterator.hasNext()) {
                                if ((Boolean) iterator.next() == null) {
                                    continue;
                                }
                                hasValue = 1;
                            } else {
                                hasValue = 0;
                            }
                            if (hasValue != 0) {
                                zzhf.zza(api);
                                api.zzl().zzb(new zzc(api, dmaSettings, 5));
                            }
                            break;
                        }
                    }
                }
                if (TextUtils.isEmpty(measurement.zzh().zzae()) && initParams != null) {
                    BaseBundle params = initParams.zzg;
                    // ad_personalization from the init parameters is passed to api.zza under
                    // allow_personalized_ads only when prefs.zzh holds no value yet and the string
                    // maps to a non-null Boolean.
                    if (params != null && prefs.zzh.zza() == null) {
                        Boolean adPersonalization = zzih.zzb(params.getString("ad_personalization"));
                        if (adPersonalization != null) {
                            zzhf.zza(api);
                            String personalizationValue = adPersonalization.toString();
                            api.zza(initParams.zze, "allow_personalized_ads", personalizationValue, false);
                        }
                    }
                }
            }
        }
        zzgi firstOpen = prefs.zzc;
        // The first-open time is written only when none is stored yet (zero), so later runs keep
        // the original value.
        if (firstOpen.zza() == 0L) {
            zzhf.zza(logger);
            Long firstOpenValue = firstOpenTime;
            logger.zzl.zza(firstOpenValue, "Persisting first open");
            firstOpen.zza(firstOpenTime);
        }
        zzhf.zza(api);
        zzu apiState = api.zzb;
        // When both zzc and zzd report true on the API state, the zzr preference is cleared to
        // null.
        if (apiState.zzc() && apiState.zzd()) {
            zzgd apiPrefs = apiState.zza.zzj;
            zzhf.zza((com.google.android.gms.ads.internal.util.zzb) apiPrefs);
            apiPrefs.zzr.zza(null);
        }
        startup: {
            // When zzaf is false, nothing is started; if zzac is true the permission and component
            // checks only log what is missing, followed by the fixed message that uploading is not
            // possible.
            if (!measurement.zzaf()) {
                if (measurement.zzac()) {
                    zzhf.zza((com.google.android.gms.ads.internal.util.zzb) utils);
                    if (!utils.zze("android.permission.INTERNET")) {
                        zzhf.zza(logger);
                        logger.zzd.zza("App is missing INTERNET permission");
                    }
                    if (!utils.zze("android.permission.ACCESS_NETWORK_STATE")) {
                        zzhf.zza(logger);
                        logger.zzd.zza("App is missing ACCESS_NETWORK_STATE permission");
                    }
                    Context measurementContext = measurement.zzc;
                    // The receiver and service checks run only for callers that are not instant
                    // apps and when flags.zzw() is false.
                    if (!Wrappers.packageManager(measurementContext).isCallerInstantApp() && !flags.zzw()) {
                        if (!zznd.zza(measurementContext)) {
                            zzhf.zza(logger);
                            logger.zzd.zza("AppMeasurementReceiver not registered/enabled");
                        }
                        if (!zznd.zzc(measurementContext)) {
                            zzhf.zza(logger);
                            logger.zzd.zza("AppMeasurementService not registered/enabled");
                        }
                    }
                    zzhf.zza(logger);
                    logger.zzd.zza("Uploading is not possible. App measurement disabled");
                }
            } else {
                boolean noGmpAppId = TextUtils.isEmpty(measurement.zzh().zzae());
                DiskLruCache$Editor resettablePref = prefs.zze;
                appIdCheck: {
                    // The ID comparison is skipped only when both the google app ID and the zzl ID
                    // are empty.
                    if (noGmpAppId) {
                        zzfl currentIdentity = measurement.zzh();
                        currentIdentity.zzu();
                        if (TextUtils.isEmpty(currentIdentity.zzl)) {
                            break appIdCheck;
                        }
                    }
                    measurement.zzt$1();
                    String gmpAppId = measurement.zzh().zzae();
                    prefs.zzt();
                    String storedGmpAppId = prefs.zzc().getString("gmp_app_id", null);
                    zzfl currentIdentity = measurement.zzh();
                    currentIdentity.zzu();
                    String adMobId = currentIdentity.zzl;
                    prefs.zzt();
                    // When zznd.zza reports a change between the current and stored IDs, the
                    // preferences file is wiped except for measurement_enabled, which is read
                    // first and written back after the clear.
                    if (zznd.zza(gmpAppId, storedGmpAppId, adMobId, prefs.zzc().getString("admob_app_id", null))) {
                        zzhf.zza(logger);
                        logger.zzj.zza("Rechecking which service to use due to a GMP App Id change");
                        prefs.zzt();
                        prefs.zzt();
                        Boolean measurementEnabled;
                        if (prefs.zzc().contains("measurement_enabled")) {
                            measurementEnabled = prefs.zzc().getBoolean("measurement_enabled", true);
                        } else {
                            measurementEnabled = null;
                        }
                        SharedPreferences.Editor editor = prefs.zzc().edit();
                        editor.clear();
                        editor.apply();
                        if (measurementEnabled != null) {
                            prefs.zzt();
                            SharedPreferences.Editor editor2 = prefs.zzc().edit();
                            editor2.putBoolean("measurement_enabled", measurementEnabled);
                            editor2.apply();
                        }
                        measurement.zzi().zzaa();
                        measurement.zzw.zzae();
                        measurement.zzw.zzad();
                        // The first-open time and the resettable preference are restored or
                        // cleared here because the clear above removed them.
                        firstOpen.zza(firstOpenTime);
                        resettablePref.zza(null);
                    }
                    // The current IDs are stored so that the next startup compares against them.
                    String newGmpAppId = measurement.zzh().zzae();
                    prefs.zzt();
                    SharedPreferences.Editor editor = prefs.zzc().edit();
                    editor.putString("gmp_app_id", newGmpAppId);
                    editor.apply();
                    zzfl latestIdentity = measurement.zzh();
                    latestIdentity.zzu();
                    String newAdMobId = latestIdentity.zzl;
                    prefs.zzt();
                    SharedPreferences.Editor editor2 = prefs.zzc().edit();
                    editor2.putString("admob_app_id", newAdMobId);
                    editor2.apply();
                }
                // Without analytics storage consent the resettable preference is cleared before
                // its value is handed to the API.
                if (!prefs.zzm().zza(zzih$zza.ANALYTICS_STORAGE)) {
                    resettablePref.zza(null);
                }
                zzhf.zza(api);
                api.zza(resettablePref.zza());
                zznv.zza.get();
                if (flags.zzf(null, zzbi.zzbm)) {
                    zzhf.zza((com.google.android.gms.ads.internal.util.zzb) utils);
                    try {
                        ((zzhf) utils.zza_2).zzc.getClassLoader()
                                .loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                    } catch (ClassNotFoundException e) {
                        DiskLruCache$Editor rolloutsPref = prefs.zzq;
                        if (!TextUtils.isEmpty(rolloutsPref.zza())) {
                            zzhf.zza(logger);
                            logger.zzg.zza("Remote config removed with active feature rollouts");
                            rolloutsPref.zza(null);
                        }
                    }
                }
                // With both IDs empty, the rest of the startup block is skipped and collection is
                // not started.
                if (TextUtils.isEmpty(measurement.zzh().zzae())) {
                    zzfl currentIdentity = measurement.zzh();
                    currentIdentity.zzu();
                    if (TextUtils.isEmpty(currentIdentity.zzl)) {
                        break startup;
                    }
                }
                boolean collectionEnabled = measurement.zzac();
                SharedPreferences storedPrefs = prefs.zzv;
                // The deferred flag is written only when the preferences file is missing or lacks
                // the key, and only when collection is not deactivated in the manifest; the stored
                // value is the inverse of zzac().
                if (storedPrefs == null ? true : !storedPrefs.contains("deferred_analytics_collection")) {
                    Boolean deactivated = flags.zzg("firebase_analytics_collection_deactivated");
                    if ((deactivated != null && deactivated.booleanValue() ? 1 : 0) == 0) {
                        prefs.zzb(!collectionEnabled);
                    }
                }
                if (collectionEnabled) {
                    zzhf.zza(api);
                    api.zzaj();
                }
                zzlx sessionTracker = measurement.zzm;
                zzhf.zza(sessionTracker);
                sessionTracker.zza.zza();
                // The remote component is then given a fresh AtomicReference, and the pending
                // parameters bundle is sent along with app info built by zzb(false).
                measurement.zzr().zza(new AtomicReference());
                zzkp remote = measurement.zzr();
                Bundle pendingParams = prefs.zzt.zza();
                remote.zzt();
                remote.zzu();
                zzo appInfo = remote.zzb(false);
                remote.zza(new zzbn(remote, appInfo, pendingParams, 24));
            }
        }
        zzpg.zza();
        // The same trigger flag and zzh() check as above decide whether a new thread running zzs
        // with the API is started here.
        if (flags.zzf(null, zzbi.zzcg)) {
            zzhf.zza((com.google.android.gms.ads.internal.util.zzb) utils);
            utils.zzt();
            if ((utils.zzh() == 1L ? 1 : 0) != 0) {
                zzhf.zza(api);
                zzs triggerTask = new zzs(1);
                triggerTask.zza = api;
                new Thread(triggerTask).start();
            }
        }
        // Marking zzj true is the last step, reached after every branch above.
        prefs.zzj.zza(true);
    }

    /**
     * Each case casts zzb and zza_2 back to the types that case expects. flag starts true and
     * cases 19 to 24 clear it to mean unchanged or failed; zero stands for 0. The outer catch
     * passes any Throwable, checked or not, to rethrow$, so it leaves run unchanged.
     */
    @Override // java.lang.Runnable
    public final void run() {
        try {
            boolean flag = true;
            int zero = 0;
            switch ($r8$classId) {
                case 0:
                    {
                        zzeh request = (zzeh) zzb;
                        AdLoader adLoader = (AdLoader) this.zza_2;
                        adLoader.getClass();
                        try {
                            // Keeps the checked catch below valid.
                            if (false) {
                                throw (RemoteException) null;
                            }
                            // The request is combined with adLoader.zzb_2 by zzq.zza before being
                            // handed to zzc; a RemoteException is logged and not rethrown.
                            adLoader.zzc.zze(zzq.zza(adLoader.zzb_2, request));
                        } catch (RemoteException e) {
                            com.google.android.gms.ads.internal.util.client.zzo.zzg("Failed to load ad.", e);
                        }
                        return;
                    }
                case 1:
                    {
                        ListenableFuture future = (ListenableFuture) this.zza_2;
                        // The fast path reads a stored failure without unwrapping; when it returns
                        // null, the result is fetched normally below.
                        boolean hasFastPath = future instanceof InternalFutureFailureAccess;
                        FutureCallback callback = (FutureCallback) zzb;
                        if (hasFastPath) {
                            Throwable e = ((InternalFutureFailureAccess) future).tryInternalFastPathGetFailure();
                            if (e != null) {
                                callback.onFailure(e);
                                return;
                            }
                        }
                        Object done;
                        try {
                            // An ExecutionException is unwrapped to its cause before reaching
                            // onFailure, while any other throwable is passed as it is.
                            done = LazyKt__LazyJVMKt.getDone(future);
                        } catch (ExecutionException e) {
                            callback.onFailure(e.getCause());
                            return;
                        } catch (Throwable e) {
                            callback.onFailure(e);
                            return;
                        }
                        // onSuccess is called outside the try, so an exception thrown by the
                        // callback propagates instead of being reported to onFailure.
                        callback.onSuccess(done);
                        return;
                    }
                case 2:
                    ((CustomTabsClient$2) zzb).val$callback.onMessageChannelReady((Bundle) this.zza_2);
                    return;
                case 3:
                    ((ActivityRecreator$LifecycleCheckCallbacks) this.zza_2).currentlyRecreatingToken = zzb;
                    return;
                case 4:
                    ((Application) this.zza_2)
                            .unregisterActivityLifecycleCallbacks((ActivityRecreator$LifecycleCheckCallbacks) zzb);
                    return;
                case 5:
                    {
                        Throwable stopFailure;
                        rethrowCheck: {
                            Method performStopActivity3ParamsMethod;
                            Throwable invokeFailure;
                            try {
                                // Reading the static method field is inside the try so that a
                                // failure while loading it follows the same error handling as the
                                // call itself.
                                performStopActivity3ParamsMethod = ActivityRecreator.performStopActivity3ParamsMethod;
                            } catch (RuntimeException e) {
                                stopFailure = e;
                                break rethrowCheck;
                            } catch (Throwable e) {
                                invokeFailure = e;
                                Log.e("ActivityRecreator", "Exception while invoking performStopActivity", invokeFailure);
                                return;
                            }
                            Object token = zzb;
                            Object activityThread = this.zza_2;
                            try {
                                // The three-argument form is preferred when present; otherwise the
                                // two-argument method is invoked with the same token and false.
                                if (performStopActivity3ParamsMethod != null) {
                                    performStopActivity3ParamsMethod.invoke(activityThread, token, Boolean.FALSE,
                                            "AppCompat recreation");
                                    return;
                                }
                                ActivityRecreator.performStopActivity2ParamsMethod.invoke(activityThread, token, Boolean.FALSE);
                                return;
                            } catch (RuntimeException e) {
                                stopFailure = e;
                                break rethrowCheck;
                            } catch (Throwable e) {
                                invokeFailure = e;
                            }
                            Log.e("ActivityRecreator", "Exception while invoking performStopActivity", invokeFailure);
                            return;
                        }
                        // Only a plain RuntimeException whose message starts with "Unable to stop"
                        // is rethrown; a subclass such as IllegalStateException with the same
                        // message fails the class check and is silently dropped.
                        if (stopFailure.getClass() == RuntimeException.class && stopFailure.getMessage() != null
                                && stopFailure.getMessage().startsWith("Unable to stop")) {
                            throw stopFailure;
                        }
                        return;
                    }
                case 6:
                    {
                        // The font callback may be null, in which case the typeface is dropped.
                        CamUtils utils = (CamUtils) ((Toolbar$3) this.zza_2).this$0;
                        if (utils != null) {
                            utils.onFontRetrieved((Typeface) zzb);
                        }
                        return;
                    }
                case 7:
                    ((FontRequestWorker$2) this.zza_2).accept(zzb);
                    return;
                case 8:
                    {
                        Logger$LogcatLogger logger = Logger$LogcatLogger.get();
                        String tag = DelayedWorkTracker.TAG;
                        WorkSpec[] specs = new WorkSpec[1];
                        WorkSpec workSpec = (WorkSpec) this.zza_2;
                        String id = workSpec.id;
                        specs[0] = workSpec;
                        // The spec is logged by ID and then scheduled as a one-element array
                        // through the greedy scheduler.
                        logger.debug(tag, "Scheduling work " + id);
                        ((DelayedWorkTracker) zzb).mGreedyScheduler.schedule(specs);
                        return;
                    }
                case 9:
                    // Every controller gets the same state object from the tracker and is told
                    // about it through its own callback.
                    for (ConstraintController controller : (ArrayList<ConstraintController>) this.zza_2) {
                        Object state = controller.mCurrentValue = ((ConstraintTracker) zzb).mCurrentState;
                        controller.updateCallback(controller.mCallback, state);
                    }
                    return;
                case 10:
                    {
                        SerialExecutor executor = (SerialExecutor) this.zza_2;
                        try {
                            ((Runnable) zzb).run();
                        } finally {
                            // scheduleNext runs even when the task throws, so the serial queue
                            // keeps moving while the exception still propagates.
                            executor.scheduleNext();
                        }
                        return;
                    }
                case 11:
                    // The check and the set happen under mLock, so a constraint change cannot slip
                    // between them: unmet constraints complete the future with Retry, otherwise it
                    // follows the delegate future in zza_2.
                    synchronized (((ConstraintTrackingWorker) zzb).mLock) {
                        if (((ConstraintTrackingWorker) zzb).mAreConstraintsUnmet) {
                            ConstraintTrackingWorker worker = (ConstraintTrackingWorker) zzb;
                            ListenableWorker$Result$Retry retry = new ListenableWorker$Result$Retry();
                            worker.mFuture.set(retry);
                        } else {
                            ((ConstraintTrackingWorker) zzb).mFuture.setFuture((ListenableFuture) this.zza_2);
                        }
                    }
                    return;
                case 12:
                    {
                        zzek adController = (zzek) this.zza_2;
                        adController.getClass();
                        // The wrapped object is unwrapped and cast to View before being added to
                        // the ad view.
                        View view = (View) ObjectWrapper.unwrap((IObjectWrapper) zzb);
                        ((BaseAdView) adController.zzm).addView(view);
                        return;
                    }
                case 13:
                    ((zzv) ((zzcez) this.zza_2).zza).zzb.getWindow().setBackgroundDrawable((BitmapDrawable) zzb);
                    return;
                case 14:
                    {
                        zzj manager = (zzj) this.zza_2;
                        Context context = (Context) zzb;
                        manager.getClass();
                        // The preferences and editor are stored on the manager before the reads,
                        // and every read passes the field's current value as the default, so
                        // absent keys leave the manager unchanged.
                        SharedPreferences sharedPreferences = context.getSharedPreferences("admob", 0);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        try {
                            Object lock;
                            lock = manager.zza;
                            synchronized (lock) {
                                manager.zzf = sharedPreferences;
                                manager.zzg = editor;
                                NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted();
                                manager.zzh = manager.zzf.getBoolean("use_https", manager.zzh);
                                manager.zzu = manager.zzf.getBoolean("content_url_opted_out", manager.zzu);
                                manager.zzi = manager.zzf.getString("content_url_hashes", manager.zzi);
                                manager.zzk = manager.zzf.getBoolean("gad_idless", manager.zzk);
                                manager.zzv = manager.zzf.getBoolean("content_vertical_opted_out", manager.zzv);
                                manager.zzj = manager.zzf.getString("content_vertical_hashes", manager.zzj);
                                manager.zzr = manager.zzf.getInt("version_code", manager.zzr);
                                // When the flag and the zzba setting are both true, stored app
                                // settings are ignored and replaced with an empty string and time
                                // 0.
                                if ((Boolean) zzbki.zzg.zze()
                                        && com.google.android.gms.ads.internal.client.zzba.zza.zzd.zzj) {
                                    manager.zzn = new zzcey("", 0L);
                                } else {
                                    String string = manager.zzf.getString("app_settings_json", manager.zzn.zze);
                                    long lastUpdate = manager.zzf.getLong("app_settings_last_update_ms", manager.zzn.zzf);
                                    manager.zzn = new zzcey(string, lastUpdate);
                                }
                                manager.zzo_2 = manager.zzf.getLong("app_last_background_time_ms", manager.zzo_2);
                                manager.zzq = manager.zzf.getInt("request_in_session_count", manager.zzq);
                                manager.zzp = manager.zzf.getLong("first_ad_req_time_ms", manager.zzp);
                                manager.zzs = manager.zzf.getStringSet("never_pool_slots", manager.zzs);
                                manager.zzw = manager.zzf.getString("display_cutout", manager.zzw);
                                manager.zzB = manager.zzf.getInt("app_measurement_npa", manager.zzB);
                                manager.zzC = manager.zzf.getInt("sd_app_measure_npa", manager.zzC);
                                manager.zzD = manager.zzf.getLong("sd_app_measure_npa_ts", manager.zzD);
                                manager.zzx = manager.zzf.getString("inspector_info", manager.zzx);
                                manager.zzy = manager.zzf.getBoolean("linked_device", manager.zzy);
                                manager.zzz = manager.zzf.getString("linked_ad_unit", manager.zzz);
                                manager.zzA = manager.zzf.getString("inspector_ui_storage", manager.zzA);
                                manager.zzl = manager.zzf.getString("IABTCF_TCString", manager.zzl);
                                manager.zzm = manager.zzf.getInt("gad_has_consent_for_cookies", manager.zzm);
                                manager.zzE = manager.zzf.getBoolean("is_install_referrer_reported", manager.zzE);
                                manager.zzF = manager.zzf.getInt("total_inflight_ad_limit", manager.zzF);
                                manager.zzG = manager.zzf.getInt("default_queue_capacity", manager.zzG);
                                try {
                                    // A missing key parses as an empty object; malformed JSON is
                                    // logged and leaves zzt_2 as it was.
                                    manager.zzt_2 = new JSONObject(manager.zzf.getString("native_advanced_settings", "{}"));
                                } catch (JSONException e) {
                                    com.google.android.gms.ads.internal.util.client.zzo.zzj("Could not convert native advanced settings to json object",
                                            e);
                                }
                                manager.zzY();
                            }
                        } catch (Throwable e) {
                            // Any failure while loading is reported and logged here and is not
                            // rethrown.
                            zzt.zza.zzi.zzg("AdSharedPreferenceManagerImpl.initializeOnBackgroundThread", e);
                            com.google.android.gms.ads.internal.util.zze.zzb("AdSharedPreferenceManagerImpl.initializeOnBackgroundThread, errorMessage = ",
                                    e);
                        }
                        return;
                    }
                case 15:
                    {
                        zzt.zza.zzl.getClass();
                        // Example: a start time of 5,000 ms and a current elapsed time of 5,750 ms
                        // record 750 under "cld_r".
                        long elapsed = SystemClock.elapsedRealtime() - (Long) zzb;
                        HeadersReader.zzf((zzdzl) this.zza_2, "cld_r", elapsed);
                        return;
                    }
                case 16:
                    {
                        zzap signals = (zzap) this.zza_2;
                        signals.getClass();
                        // Only the first array element is used; a null element adds nothing.
                        zzdux signal = ((zzdux[]) zzb)[0];
                        if (signal != null) {
                            zzhca wrapped = zzimh.zza(signal);
                            zzflx queue;
                            zzflx lockedQueue = queue = signals.zzj;
                            synchronized (queue) {
                                // The wrapped signal goes to the front of the deque, while the
                                // deque's own object is held as the lock.
                                lockedQueue.zza.addFirst(wrapped);
                            }
                        }
                        return;
                    }
                case 17:
                    {
                        TaggingLibraryJsInterface jsInterface = (TaggingLibraryJsInterface) this.zza_2;
                        Uri uri = Uri.parse((String) zzb);
                        appended: {
                            zzbaq error;
                            failed: {
                                boolean booleanValue;
                                try {
                                    // Keeps the checked catch below valid.
                                    if (false) {
                                        throw (zzbaq) null;
                                    }
                                    zzbic appenderFlag = zzbiq.zznw;
                                    booleanValue = (Boolean) com.google.android.gms.ads.internal.client.zzba.zza.zzd.zzd(appenderFlag);
                                } catch (zzbaq e) {
                                    error = e;
                                    break failed;
                                }
                                WebView webView = jsInterface.zzb;
                                Context context = jsInterface.zza;
                                try {
                                    // The zzd appender is used only when the flag is true and the
                                    // appender exists; otherwise zzc adds the signals.
                                    if (booleanValue) {
                                        zzflc signalAppender = jsInterface.zzd;
                                        if (signalAppender != null) {
                                            uri = signalAppender.zza(uri, context, webView, null);
                                            break appended;
                                        }
                                    }
                                    uri = jsInterface.zzc.zzd(uri, context, webView, null);
                                    break appended;
                                } catch (zzbaq e) {
                                    error = e;
                                }
                            }
                            // If reading the flag or appending throws zzbaq, the error is reported
                            // and the URL parsed at the start is used unchanged.
                            com.google.android.gms.ads.internal.util.client.zzo.zze("Failed to append the click signal to URL: ",
                                    error);
                            zzt.zza.zzi.zzg("TaggingLibraryJsInterface.recordClick", error);
                        }
                        // The click URL is forwarded on both the success and the failure path.
                        jsInterface.zzi.zzb(uri.toString(), null, null, null);
                        return;
                    }
                case 18:
                    {
                        AdRequest adRequest = (AdRequest) zzb;
                        BaseAdView adView = (BaseAdView) this.zza_2;
                        try {
                            // An IllegalStateException from loading is reported through zzqn with
                            // the view's context and not rethrown.
                            adView.zza.zzg(adRequest.zza);
                        } catch (IllegalStateException e) {
                            zzqn.zza(adView.getContext()).zzh("BaseAdView.loadAd", e);
                        }
                        return;
                    }
                case 19:
                    {
                        Logger castLogger = zzx.zze;
                        zzac status = (zzac) zzb;
                        ApplicationMetadata metadata = status.zzd;
                        zzx client = (zzx) this.zza_2;
                        // Metadata equal to the last stored value causes no callback; a change
                        // stores it and notifies the listener.
                        boolean sameMetadata = CastUtils.zze(metadata, client.zzh);
                        zzy listener = client.zzj;
                        if (!sameMetadata) {
                            client.zzh = metadata;
                            listener.onApplicationMetadataChanged(metadata);
                        }
                        double volume = status.zza;
                        boolean volumeChanged;
                        // A NaN volume is ignored, and changes of 1e-7 or less do not count; for
                        // example, going from 0.5 to 0.5000000001 is not a change, but 0.5 to 0.6
                        // is.
                        if (!Double.isNaN(volume) && Math.abs(volume - client.zzt) > 1e-07) {
                            client.zzt = volume;
                            volumeChanged = true;
                        } else {
                            volumeChanged = false;
                        }
                        boolean wasMuted = client.zzp;
                        boolean muted = status.zzb;
                        // A mute toggle also counts as a volume change, so onVolumeChanged fires
                        // for either kind of change.
                        if (muted != wasMuted) {
                            client.zzp = muted;
                            volumeChanged = true;
                        }
                        Double.isNaN(status.zzg);
                        Object[] args = {volumeChanged, client.zzr};
                        Logger logger = zzx.zze;
                        logger.d("hasVolumeChanged=%b, mFirstDeviceStatusUpdate=%b", args);
                        // zzr forces every callback on the first status update, and it is cleared
                        // at the end so later updates report only real changes.
                        if (listener != null && (volumeChanged || client.zzr)) {
                            listener.onVolumeChanged();
                        }
                        int activeInput = client.zzv;
                        int newActiveInput = status.zzc;
                        boolean activeInputChanged;
                        if (newActiveInput != activeInput) {
                            client.zzv = newActiveInput;
                            activeInputChanged = true;
                        } else {
                            activeInputChanged = false;
                        }
                        logger.d("hasActiveInputChanged=%b, mFirstDeviceStatusUpdate=%b", Boolean.valueOf(activeInputChanged),
                                Boolean.valueOf(client.zzr));
                        if (listener != null && (activeInputChanged || client.zzr)) {
                            listener.onActiveInputStateChanged(client.zzv);
                        }
                        int standby = client.zzw;
                        int newStandby = status.zze;
                        if (newStandby != standby) {
                            client.zzw = newStandby;
                        } else {
                            flag = false;
                        }
                        logger.d("hasStandbyStateChanged=%b, mFirstDeviceStatusUpdate=%b", Boolean.valueOf(flag),
                                Boolean.valueOf(client.zzr));
                        if (listener != null && (flag || client.zzr)) {
                            listener.onStandbyStateChanged(client.zzw);
                        }
                        zzat previousInfo = client.zzu;
                        zzat latestInfo = status.zzf;
                        // The zzat info is stored when it differs, but no listener is told about
                        // it.
                        if (!CastUtils.zze(previousInfo, latestInfo)) {
                            client.zzu = latestInfo;
                        }
                        client.zzr = false;
                        return;
                    }
                case 20:
                    {
                        Logger castLogger = zzx.zze;
                        String applicationStatus = ((com.google.android.gms.cast.internal.zza) zzb).zza;
                        zzx client = (zzx) this.zza_2;
                        // flag stays true only when the new status string differs from the stored
                        // one; zzq forces one callback on the first update.
                        if (!CastUtils.zze(applicationStatus, client.zzo)) {
                            client.zzo = applicationStatus;
                        } else {
                            flag = false;
                        }
                        Object[] args = {flag, client.zzq};
                        zzx.zze.d("hasChanged=%b, mFirstApplicationStatusUpdate=%b", args);
                        zzy listener = client.zzj;
                        if (listener != null && (flag || client.zzq)) {
                            listener.onApplicationStatusChanged();
                        }
                        client.zzq = false;
                        return;
                    }
                case 21:
                    {
                        zzbr castClient = ((zzbq) this.zza_2).zza;
                        Logger castLogger = zzbr.zzg;
                        zzac status = (zzac) zzb;
                        ApplicationMetadata metadata = status.zzd;
                        boolean sameMetadata = CastUtils.zze(metadata, castClient.zzp);
                        zzy listener = castClient.zzx;
                        if (!sameMetadata) {
                            castClient.zzp = metadata;
                            listener.onApplicationMetadataChanged(metadata);
                        }
                        double volume = status.zza;
                        boolean volumeChanged;
                        // The same 1e-7 threshold applies here: a NaN volume is ignored and a mute
                        // toggle counts as a volume change.
                        if (!Double.isNaN(volume) && Math.abs(volume - castClient.zzr) > 1e-07) {
                            castClient.zzr = volume;
                            volumeChanged = true;
                        } else {
                            volumeChanged = false;
                        }
                        boolean wasMuted = castClient.zzs;
                        boolean muted = status.zzb;
                        if (muted != wasMuted) {
                            castClient.zzs = muted;
                            volumeChanged = true;
                        }
                        Object[] args = {volumeChanged, castClient.zzk};
                        Logger logger = zzbr.zzg;
                        logger.d("hasVolumeChanged=%b, mFirstDeviceStatusUpdate=%b", args);
                        if (listener != null && (volumeChanged || castClient.zzk)) {
                            listener.onVolumeChanged();
                        }
                        Double.isNaN(status.zzg);
                        int activeInput = castClient.zzt;
                        int newActiveInput = status.zzc;
                        boolean activeInputChanged;
                        if (newActiveInput != activeInput) {
                            castClient.zzt = newActiveInput;
                            activeInputChanged = true;
                        } else {
                            activeInputChanged = false;
                        }
                        logger.d("hasActiveInputChanged=%b, mFirstDeviceStatusUpdate=%b", Boolean.valueOf(activeInputChanged),
                                Boolean.valueOf(castClient.zzk));
                        // zzk plays the first-update role for this client and forces each callback
                        // once before being cleared below.
                        if (listener != null && (activeInputChanged || castClient.zzk)) {
                            listener.onActiveInputStateChanged(castClient.zzt);
                        }
                        int standby = castClient.zzu;
                        int newStandby = status.zze;
                        if (newStandby != standby) {
                            castClient.zzu = newStandby;
                        } else {
                            flag = false;
                        }
                        logger.d("hasStandbyStateChanged=%b, mFirstDeviceStatusUpdate=%b", Boolean.valueOf(flag),
                                Boolean.valueOf(castClient.zzk));
                        if (listener != null && (flag || castClient.zzk)) {
                            listener.onStandbyStateChanged(castClient.zzu);
                        }
                        zzat previousInfo = castClient.zzv;
                        zzat latestInfo = status.zzf;
                        if (!CastUtils.zze(previousInfo, latestInfo)) {
                            castClient.zzv = latestInfo;
                        }
                        castClient.zzk = false;
                        return;
                    }
                case 22:
                    {
                        zzbr castClient = ((zzbq) this.zza_2).zza;
                        Logger castLogger = zzbr.zzg;
                        String applicationStatus = ((com.google.android.gms.cast.internal.zza) zzb).zza;
                        // As in case 20, an unchanged status string clears flag, and zzl forces
                        // the callback on the first update.
                        if (!CastUtils.zze(applicationStatus, castClient.zzq)) {
                            castClient.zzq = applicationStatus;
                        } else {
                            flag = false;
                        }
                        Object[] args = {flag, castClient.zzl};
                        zzbr.zzg.d("hasChanged=%b, mFirstApplicationStatusUpdate=%b", args);
                        zzy listener = castClient.zzx;
                        if (listener != null && (flag || castClient.zzl)) {
                            listener.onApplicationStatusChanged();
                        }
                        castClient.zzl = false;
                        return;
                    }
                case 23:
                    {
                        Gson connection = (Gson) zzb;
                        // When no client is registered for this API key, the result is dropped.
                        zabq apiClient = (zabq) ((GoogleApiManager) connection.factories).zan.get((ApiKey) connection.typeTokenCache);
                        if (apiClient != null) {
                            ConnectionResult result = (ConnectionResult) this.zza_2;
                            // Only result code 0 counts as success; any other code is passed to
                            // zar unchanged.
                            if ((result.zzb == 0 ? 1 : zero) != 0) {
                                connection.htmlSafe = true;
                                Api$Client client = (Api$Client) connection.threadLocalAdapterResults;
                                if (client.requiresSignIn()) {
                                    // After a successful connection, a client that needs sign-in
                                    // gets its remote service only if case 24 has already stored
                                    // an accessor; otherwise case 24 makes the call when sign-in
                                    // completes.
                                    if (connection.htmlSafe) {
                                        IAccountAccessor accessor = (IAccountAccessor) connection.constructorConstructor;
                                        if (accessor != null) {
                                            client.getRemoteService(accessor,
                                                    (Set) connection.jsonAdapterFactory);
                                        }
                                    }
                                } else {
                                    try {
                                        client.getRemoteService(null,
                                                client.getScopesForConnectionlessNonSignIn());
                                    } catch (SecurityException e) {
                                        // A SecurityException from the broker disconnects the
                                        // client and reports a new ConnectionResult with code 10.
                                        Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
                                        client.disconnect("Failed to get service from broker.");
                                        apiClient.zar(new ConnectionResult(10, null, null), null);
                                    }
                                }
                            } else {
                                apiClient.zar(result, null);
                            }
                        }
                        return;
                    }
                case 24:
                    {
                        zak response = (zak) this.zza_2;
                        ConnectionResult result = response.zab;
                        // succeeded is true only for result code 0.
                        boolean succeeded = result.zzb != 0 ? false : flag;
                        zact coordinator = (zact) zzb;
                        if (succeeded) {
                            zav resolveResponse = response.zac;
                            zzae.checkNotNull(resolveResponse);
                            ConnectionResult resolveResult = resolveResponse.zac;
                            // Sign-in can succeed while account resolution fails; that failure is
                            // reported, the sign-in client is disconnected, and the method returns
                            // early.
                            if (resolveResult.zzb != 0) {
                                String resultText = String.valueOf(resolveResult);
                                Exception e = new Exception();
                                Log.wtf("SignInCoordinator",
                                        "Sign-in succeeded with resolve account failure: ".concat(resultText), e);
                                coordinator.zah.zae(resolveResult);
                                coordinator.zag.disconnect();
                                return;
                            }
                            Gson connection = coordinator.zah;
                            IBinder binder = resolveResponse.zab;
                            IAccountAccessor accessor;
                            if (binder == null) {
                                accessor = null;
                            } else {
                                int clinit = AccountAccessor.$r8$clinit;
                                IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                                // A local IAccountAccessor implementation is used directly;
                                // otherwise the binder is wrapped in a zzt proxy.
                                if (localInterface instanceof IAccountAccessor) {
                                    accessor = (IAccountAccessor) localInterface;
                                } else {
                                    accessor = new com.google.android.gms.common.internal.zzt(binder,
                                            "com.google.android.gms.common.internal.IAccountAccessor", 3);
                                }
                            }
                            connection.getClass();
                            Set scopes;
                            if (accessor != null && (scopes = coordinator.zae) != null) {
                                connection.constructorConstructor = accessor;
                                connection.jsonAdapterFactory = scopes;
                                // The accessor and scopes are stored for case 23; the remote
                                // service is requested right away only if case 23 has already
                                // marked the connection as made.
                                if (connection.htmlSafe) {
                                    ((Api$Client) connection.threadLocalAdapterResults).getRemoteService(accessor, scopes);
                                }
                            } else {
                                Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess",
                                        new Exception());
                                // A missing accessor or missing scopes is reported as a
                                // ConnectionResult with code 4.
                                connection.zae(new ConnectionResult(4, null, null));
                            }
                        } else {
                            coordinator.zah.zae(result);
                        }
                        // The sign-in client is disconnected on every path that reaches here,
                        // after success and after failure.
                        coordinator.zag.disconnect();
                        return;
                    }
                case 25:
                    run$com$google$android$gms$internal$appset$zzh();
                    return;
                case 26:
                    {
                        ((zzif) this.zza_2).zzd();
                        // While zzeu.zza_3() is true, this same instance is posted again to zzl's
                        // executor instead of running now; that works because the instance never
                        // changes.
                        if (zzeu.zza_3()) {
                            ((zzif) this.zza_2).zzl().zzb(this);
                        } else {
                            // A non-zero zzd marks pending work; it is reset to zero, and zzb runs
                            // only when something was pending.
                            boolean hadPending = ((zzaw) zzb).zzd == 0L ? false : flag;
                            ((zzaw) zzb).zzd = 0L;
                            if (hadPending) {
                                ((zzaw) zzb).zzb();
                            }
                        }
                        return;
                    }
                case 27:
                    {
                        zzgl request = (zzgl) zzb;
                        zzu owner = request.zza;
                        zzhf measurement = owner.zza;
                        zzgy worker = measurement.zzl;
                        zzhf.zza(worker);
                        worker.zzt();
                        zzby referrerService = (zzby) this.zza_2;
                        zzfr logger = measurement.zzk;
                        Bundle bundle = new Bundle();
                        // The request bundle carries only the package name from zzb and is sent as
                        // transaction code 1 through the zzca proxy.
                        bundle.putString("package_name", request.zzb);
                        try {
                            zaa proxy = (zzca) referrerService;
                            Parcel data = proxy.a_();
                            zzbw.zza(data, bundle);
                            Parcel reply = proxy.zza(data, 1);
                            Bundle referrerResponse = (Bundle) zzbw.zza(reply, Bundle.CREATOR);
                            reply.recycle();
                            // A null reply and any exception are both only logged.
                            if (referrerResponse == null) {
                                zzhf.zza(logger);
                                logger.zzd.zza("Install Referrer Service returned a null response");
                            }
                        } catch (Exception e) {
                            zzhf.zza(logger);
                            String message = e.getMessage();
                            logger.zzd.zza(message, "Exception occurred while retrieving the Install Referrer");
                        }
                        // After the lookup, on either path, the worker thread is checked again and
                        // an IllegalStateException is thrown.
                        zzgy sameWorker = owner.zza.zzl;
                        zzhf.zza(sameWorker);
                        sameWorker.zzt();
                        throw new IllegalStateException("Unexpected call on client side");
                    }
                case 28:
                    run$com$google$android$gms$measurement$internal$zzhg();
                    return;
                default:
                    {
                        // Every id not listed above, including 29, lands here.
                        zzhj handler = (zzhj) zzb;
                        handler.zza.zzr();
                        zzad entry = (zzad) this.zza_2;
                        Object value = entry.zzc.zza();
                        zzmp service = handler.zza;
                        // A null value from the entry's zzc sends it to zzmp.zza and a non-null
                        // value to zzmp.zzb; when no app info exists for the entry's app ID,
                        // neither is called.
                        if (value == null) {
                            service.getClass();
                            String appId = entry.zza;
                            zzae.checkNotNull(appId);
                            zzo appInfo = service.zzc(appId);
                            if (appInfo != null) {
                                service.zza(entry, appInfo);
                            }
                        } else {
                            service.getClass();
                            String appId = entry.zza;
                            zzae.checkNotNull(appId);
                            zzo appInfo = service.zzc(appId);
                            if (appInfo != null) {
                                service.zzb(entry, appInfo);
                            }
                        }
                        return;
                    }
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    @Override // java.lang.Object
    public String toString() {
        // Only id 1 gets a custom description, which combines the simple class name with the
        // future callback; every other id uses Object's default.
        switch ($r8$classId) {
            case 1:
                {
                    ImageLoader$Builder builder = new ImageLoader$Builder(zza.class.getSimpleName());
                    com.google.android.gms.cast.zzu helper = new com.google.android.gms.cast.zzu(17);
                    ((com.google.android.gms.cast.zzu) builder.options).zzc_2 = helper;
                    builder.options = helper;
                    helper.zzb = (FutureCallback) zzb;
                    return builder.toString();
                }
            default:
                return super.toString();
        }
    }

    /**
     * Takes the receiving object first, which goes to zza_2, and its argument second, which goes
     * to zzb; for example new zza(adLoader, request, 0) yields case 0 with request in zzb.
     */
    public zza(Object owner, Object arg, int classId) {
        $r8$classId = classId;
        zza_2 = owner;
        zzb = arg;
    }

    /**
     * Fixes the id at 27 and ignores the third argument; the request goes to zzb and the referrer
     * service to zza_2.
     */
    public zza(zzgl request, zzby referrerService, zzgl unused) {
        $r8$classId = 27;
        zzb = request;
        this.zza_2 = referrerService;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown without wrapping or
        // checking; the declared return type lets a caller write throw rethrow$(...) even though
        // the method never returns.
        throw (T) thrown;
    }
}
