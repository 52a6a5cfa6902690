/*
 * Bundles many unrelated callback roles in one class: remote service calls that write a Parcel and
 * complete a task, key=value map joining, typeface application, media queue item validation, Gson
 * EnumSet construction, extended button sizing, window-inset handling for an app bar and a
 * navigation rail, snackbar dismissal, consent-setting encoding, log routing and delivery of media
 * request results. Each instance holds one integer $r8$classId and one Object zza_2. accept,
 * toString and zza_3 branch on the id, while the other methods simply cast zza_2 to the type they
 * need, so calling a method on an instance built for another role throws ClassCastException.
 * Constructors fix the id and either take the target or build it.
 */
package com.google.android.gms.cast;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.compose.animation.core.AnimationEndReason$EnumUnboxingLocalUtility;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.ads.internal.util.zzb;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.nonagon.signalgeneration.zzap;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.zzbg;
import com.google.android.gms.cast.internal.Logger;
import com.google.android.gms.cast.internal.zzah;
import com.google.android.gms.cast.internal.zzak;
import com.google.android.gms.cast.internal.zzk;
import com.google.android.gms.cast.internal.zzn;
import com.google.android.gms.cast.internal.zzo;
import com.google.android.gms.cast.internal.zzy;
import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.ComplianceOptions;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.service.zai;
import com.google.android.gms.common.internal.service.zap;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.zzbic;
import com.google.android.gms.internal.ads.zzbiq;
import com.google.android.gms.internal.ads.zzbmi;
import com.google.android.gms.internal.ads.zzbvu;
import com.google.android.gms.internal.ads.zzeut;
import com.google.android.gms.internal.ads.zzgqu;
import com.google.android.gms.internal.ads.zzhbd;
import com.google.android.gms.internal.ads.zzimh;
import com.google.android.gms.internal.base.zaa;
import com.google.android.gms.internal.base.zac;
import com.google.android.gms.internal.cast.zzc;
import com.google.android.gms.internal.cast.zzfa;
import com.google.android.gms.measurement.internal.zzaj;
import com.google.android.gms.measurement.internal.zzfx;
import com.google.android.gms.measurement.internal.zzgp;
import com.google.android.gms.measurement.internal.zzgw;
import com.google.android.gms.measurement.internal.zzhf;
import com.google.android.gms.measurement.internal.zzih;
import com.google.android.gms.measurement.internal.zziq;
import com.google.android.gms.measurement.internal.zzmp;
import com.google.android.gms.measurement.internal.zznf;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.internal.CollapsingTextHelper;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.navigationrail.NavigationRailView;
import com.google.android.material.resources.CancelableFontCallback;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.play.core.appupdate.internal.zzaf;
import com.google.android.play.core.appupdate.zzi;
import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.google.common.collect.Maps;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okio.ByteString;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shared implementation of several callbacks; the class id selects which role an instance plays.
 */
public final class zzbc implements zzhbd, com.google.android.gms.cast.internal.zzat, OnSuccessListener, RemoteCall,
        zznf, zzfx, OnApplyWindowInsetsListener, MaterialButton.OnPressedChangeListener,
        ExtendedFloatingActionButton.Size, CancelableFontCallback.ApplyFont, ViewUtils.OnApplyWindowInsetsListener,
        zzaf, Maps.EntryTransformer, ObjectConstructor {
    /**
     * Chooses the branch in accept, toString and zza_3; it is final, so an instance keeps one role
     * for its whole life.
     */
    public final int $r8$classId;
    /**
     * Role-specific target whose type depends on the id: a zzbr for id 0, a String[] for id 9, a
     * TelemetryData for the default accept branch, an EnumMap for id 11 and a MediaQueueItem for
     * id 6. Within this class it is only assigned in constructors.
     */
    public Object zza_2;

    /**
     * Nothing checks that the target matches the id, so the caller must pair them correctly or
     * later casts fail.
     */
    public zzbc(int classId, Object target) {
        $r8$classId = classId;
        zza_2 = target;
    }

    /**
     * Entry point run against a connected client with the task source that the caller waits on;
     * any Throwable, including checked RemoteException, is rethrown unchanged through sneakyThrow.
     */
    @Override
    public void accept(Object clientObject, Object sourceObject) {
        try {
            switch ($r8$classId) {
                // Sends two transactions in a fixed order: code 18 carries the request's zza
                // together with metadata, then code 17 carries metadata only. Both metadata
                // objects come from the same ComplianceOptions instance.
                case 0:
                    {
                        BaseGmsClient client = (zzy) clientObject;
                        TaskCompletionSource source = (TaskCompletionSource) sourceObject;
                        Context context = client.zzl;
                        ComplianceOptions options = new ComplianceOptions(true, -1, -1, 0);
                        zaa service = (zzah) client.getService();
                        ApiMetadata metadata = ApiMetadata.fromComplianceOptions(options);
                        zzbr request = (zzbr) this.zza_2;
                        Parcel parcel = service.zza();
                        zzc.zze(parcel, request.zza);
                        zzc.zzc(parcel, metadata);
                        service.zzd(parcel, 18);
                        zaa secondService = (zzah) client.getService();
                        ApiMetadata secondMetadata = ApiMetadata.fromComplianceOptions(options);
                        Parcel secondParcel = secondService.zza();
                        zzc.zzc(secondParcel, secondMetadata);
                        secondService.zzd(secondParcel, 17);
                        // The task resolves with null only after both transactions return; an
                        // exception from either call skips this line, and the task is left to the
                        // caller's failure handling.
                        source.setResult(null);
                        return;
                    }
                // Completion is not set here: the zzk built around the task source is passed to
                // the service as a callback, so the task finishes when that callback is invoked.
                // The String array is the one stored by the (zzn, String[]) constructor.
                case 9:
                    {
                        BaseGmsClient client = (zzo) clientObject;
                        TaskCompletionSource source = (TaskCompletionSource) sourceObject;
                        zzk callback = new zzk(1, source);
                        Context context = client.zzl;
                        ComplianceOptions options = new ComplianceOptions(true, -1, -1, 0);
                        zaa service = (zzak) client.getService();
                        ApiMetadata metadata = ApiMetadata.fromComplianceOptions(options);
                        Parcel parcel = service.zza();
                        zzc.zze(parcel, callback);
                        parcel.writeStringArray((String[]) this.zza_2);
                        zzc.zzc(parcel, metadata);
                        service.zzd(parcel, 6);
                        return;
                    }
                // Writes the interface token, then a presence flag: 0 alone for null telemetry, or
                // 1 followed by the TelemetryData's own parcel form.
                default:
                    {
                        BaseGmsClient client = (zap) clientObject;
                        TaskCompletionSource source = (TaskCompletionSource) sourceObject;
                        zaa service = (zai) client.getService();
                        Parcel parcel = Parcel.obtain();
                        parcel.writeInterfaceToken(service.zab);
                        int initialized = zac.$r8$clinit;
                        TelemetryData telemetryData = (TelemetryData) this.zza_2;
                        if (telemetryData == null) {
                            parcel.writeInt(0);
                        } else {
                            parcel.writeInt(1);
                            telemetryData.writeToParcel(parcel, 0);
                        }
                        try {
                            // Flag 1 is IBinder.FLAG_ONEWAY, so the call returns without waiting
                            // and no reply parcel is needed; the finally block recycles the parcel
                            // even if transact throws.
                            service.zaa.transact(1, parcel, null, 1);
                        } finally {
                            parcel.recycle();
                        }
                        // The task completes as soon as the one-way call has been dispatched, not
                        // when the remote side has processed it.
                        source.setResult(null);
                        return;
                    }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw keyword only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Writes map entries as key=value pairs separated by the joiner's separator, for example a→1
     * and b→2 with "&" give "a=1&b=2". An empty iterator appends nothing.
     */
    public void appendTo(StringBuilder builder, Iterator iterator) throws IOException {
        if (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            Object key = entry.getKey();
            Joiner joiner = (Joiner) this.zza_2;
            ((Appendable) builder).append(Joiner.toString(key));
            ((Appendable) builder).append((CharSequence) "=");
            ((Appendable) builder).append(Joiner.toString(entry.getValue()));
            // The first entry is written before the loop so the separator appears only between
            // entries and never leads or trails.
            while (iterator.hasNext()) {
                ((Appendable) builder).append((CharSequence) joiner.separator);
                Map.Entry nextEntry = (Map.Entry) iterator.next();
                ((Appendable) builder).append(Joiner.toString(nextEntry.getKey()));
                ((Appendable) builder).append((CharSequence) "=");
                ((Appendable) builder).append(Joiner.toString(nextEntry.getValue()));
            }
        }
    }

    /**
     * Called once a font has loaded; the layout is recalculated only when the helper reports that
     * the collapsed typeface actually changed.
     */
    @Override
    public void apply(Typeface typeface) {
        CollapsingTextHelper textHelper = (CollapsingTextHelper) this.zza_2;
        if (textHelper.setCollapsedTypefaceInternal(typeface)) {
            textHelper.recalculate(false);
        }
    }

    /**
     * Validates the held item and returns that same instance, not a copy. A NaN startTime is
     * accepted, a negative one is not, an infinite playbackDuration passes, and preloadTime must
     * be a non-NaN value of at least 0.
     */
    public MediaQueueItem build() {
        MediaQueueItem item = (MediaQueueItem) this.zza_2;
        if (item.zzb == null) {
            throw new IllegalArgumentException("media cannot be null.");
        }
        if (!Double.isNaN(item.zze) && item.zze < 0.0) {
            throw new IllegalArgumentException("startTime cannot be negative or NaN.");
        }
        if (Double.isNaN(item.zzf)) {
            throw new IllegalArgumentException("playbackDuration cannot be NaN.");
        }
        if (Double.isNaN(item.zzg) || item.zzg < 0.0) {
            throw new IllegalArgumentException("preloadTime cannot be negative or Nan.");
        }
        return item;
    }

    /**
     * Builds the empty EnumSet that Gson then fills. The type must be parameterized with a
     * concrete class argument, so EnumSet<Color> gives EnumSet.noneOf(Color.class), while a raw
     * EnumSet or a type-variable argument throws JsonIOException.
     */
    @Override
    public Object construct() {
        Type enumSetType = (Type) this.zza_2;
        if (!(enumSetType instanceof ParameterizedType)) {
            throw new JsonIOException("Invalid EnumSet type: " + enumSetType.toString());
        }
        Type elementType = ((ParameterizedType) enumSetType).getActualTypeArguments()[0];
        if (!(elementType instanceof Class)) {
            throw new JsonIOException("Invalid EnumSet type: " + enumSetType.toString());
        }
        return EnumSet.noneOf((Class) elementType);
    }

    /**
     * Relies on the measured size, so the value is meaningful only after the button has been
     * measured.
     */
    @Override
    public int getHeight() {
        return ((ExtendedFloatingActionButton) zza_2).getMeasuredHeight();
    }

    /**
     * -2 is WRAP_CONTENT in both dimensions.
     */
    @Override
    public ViewGroup.LayoutParams getLayoutParams() {
        return new ViewGroup.LayoutParams(-2, -2);
    }

    @Override
    public int getPaddingEnd() {
        return ((ExtendedFloatingActionButton) zza_2).extendedPaddingEnd;
    }

    @Override
    public int getPaddingStart() {
        return ((ExtendedFloatingActionButton) zza_2).extendedPaddingStart;
    }

    /**
     * Swaps the collapsed padding on both sides for the extended paddings. For example, a measured
     * width of 200, a collapsed padding of 16, a start of 20 and an end of 24 give 200 - 32 + 44 =
     * 212.
     */
    @Override
    public int getWidth() {
        ExtendedFloatingActionButton button = (ExtendedFloatingActionButton) this.zza_2;
        return button.getMeasuredWidth() - button.getCollapsedPadding() * 2 + button.extendedPaddingStart
                + button.extendedPaddingEnd;
    }

    /**
     * Keeps insets only when the app bar fits system windows and stores null otherwise. The draw
     * flag and relayout run only on a change, and drawing is enabled only when a status bar
     * foreground exists and the top inset is positive. The insets are returned unconsumed.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        AppBarLayout appBarLayout = (AppBarLayout) this.zza_2;
        WeakHashMap sViewPropertyAnimatorMap = ViewCompat.sViewPropertyAnimatorMap;
        WindowInsetsCompat newInsets;
        if (appBarLayout.getFitsSystemWindows()) {
            newInsets = insets;
        } else {
            newInsets = null;
        }
        if (!Objects.equals(appBarLayout.lastInsets, newInsets)) {
            appBarLayout.lastInsets = newInsets;
            appBarLayout.setWillNotDraw(!(appBarLayout.statusBarForeground != null && appBarLayout.getTopInset() > 0));
            appBarLayout.requestLayout();
        }
        return insets;
    }

    /**
     * 8 is View.GONE; the view is hidden only while it is still attached, but the dismiss event
     * (0) is dispatched either way.
     */
    public void onDismiss(View view) {
        if (view.getParent() != null) {
            view.setVisibility(8);
        }
        ((BaseTransientBottomBar) zza_2).dispatchDismiss(0);
    }

    /**
     * Hands the result Bundle to zzfa.zza under the status-code mapping key; getClass on the
     * context throws NullPointerException if the target is null.
     */
    @Override
    public void onSuccess(Object result) {
        zzfa.zza("com.google.android.gms.cast.MAP_CAST_STATUS_CODES_TO_CAST_REASON_CODES", (Bundle) result);
        ((CastContext) zza_2).getClass();
    }

    /**
     * For id 11, encodes the settings as "1" followed by one character per consent type in enum
     * order, using UNSET's character for a missing or null entry. The static zza(String) reads
     * this format back.
     */
    @Override
    public String toString() {
        switch ($r8$classId) {
            case 11:
                {
                    StringBuilder builder = new StringBuilder("1");
                    for (zzih.zza consentType : zzih.zza.values()) {
                        zzaj setting = (zzaj) ((EnumMap) zza_2).get(consentType);
                        if (setting == null) {
                            setting = zzaj.UNSET;
                        }
                        builder.append(setting.zzj);
                    }
                    return builder.toString();
                }
            default:
                return super.toString();
        }
    }

    /**
     * The key is ignored; only the value is transformed.
     */
    @Override
    public Object transformEntry(Object key, Object value) {
        return ((Function) zza_2).apply(value);
    }

    /**
     * For id 24, the target is another zzbc whose target is a zzi, and a new zzc is built from
     * that context on every call. The other branch returns the zzi's context directly, so an id-24
     * instance wraps an instance of that plain kind.
     */
    @Override
    public Object zza_3() {
        switch ($r8$classId) {
            case 24:
                {
                    Context context = ((zzi) ((zzbc) zza_2).zza_2).zza;
                    return new com.google.android.play.core.appupdate.zzc(context);
                }
            default:
                return ((zzi) zza_2).zza;
        }
    }

    /**
     * Reports a replaced request: the result holder gets status 2103 with kind 1. If a result was
     * already set, setResult throws IllegalStateException, which is logged, and the callbacks are
     * still told about 2103.
     */
    @Override
    public void zzb(String itemId, long requestId, long mediaSessionId, long playbackPosition) {
        zzbg resultHolder = (zzbg) this.zza_2;
        try {
            Status status = new Status(2103, null, null, null);
            resultHolder.setResult(new com.google.android.gms.cast.framework.media.zzbc(status, 1));
        } catch (IllegalStateException e) {
            Logger logger = RemoteMediaClient.zza;
            Object[] args = new Object[0];
            Log.e(logger.zza, logger.zza("Result already set when calling onRequestReplaced", args), e);
        }
        // The listener list is a CopyOnWriteArrayList, so callbacks added or removed while this
        // loop runs do not break the iteration.
        for (RemoteMediaClient.Callback callback : (CopyOnWriteArrayList<RemoteMediaClient.Callback>) resultHolder.zzg.zzj) {
            callback.zza(itemId, requestId, 2103, mediaSessionId, playbackPosition);
        }
    }

    /**
     * Only the capabilities are kept, for case 9 of accept; the listener argument is not stored.
     */
    public zzbc(zzn listener, String[] capabilities) {
        $r8$classId = 9;
        this.zza_2 = capabilities;
    }

    /**
     * The item is built before the null check, so a null info throws IllegalArgumentException and
     * never becomes a target.
     */
    public zzbc(MediaInfo info) {
        $r8$classId = 6;
        MediaQueueItem item = new MediaQueueItem(info, 0, true, Double.NaN, Double.POSITIVE_INFINITY, 0.0, null, null);
        if (info == null) {
            throw new IllegalArgumentException("media cannot be null.");
        }
        zza_2 = item;
    }

    /**
     * Asks the signal generator for a "BANNER" request with an empty Bundle and returns its
     * future. getClass runs before the try block, so a null target throws out of this method,
     * while a NullPointerException inside the call is handed to zzimh.zzc instead.
     */
    @Override
    public ListenableFuture zza() {
        zzap signalGenerator = (zzap) this.zza_2;
        signalGenerator.getClass();
        try {
            return (ListenableFuture) signalGenerator.zzW(signalGenerator.zzg, null, "BANNER", null, null, new Bundle()).zzbs.zzb();
        } catch (NullPointerException e) {
            return zzimh.zzc(e);
        }
    }

    /**
     * Only the uploader is kept; the name is not stored.
     */
    public zzbc(zzmp uploader, String name) {
        $r8$classId = 14;
        this.zza_2 = uploader;
    }

    /**
     * A null Gson fails here, at construction, rather than at the first event.
     */
    public zzbc(Gson gson) {
        $r8$classId = 1;
        Objects.requireNonNull(gson);
        this.zza_2 = gson;
    }

    /**
     * Parses the item from JSON; a JSONException propagates to the caller and no instance is
     * created.
     */
    public zzbc(JSONObject object) throws JSONException {
        $r8$classId = 6;
        zza_2 = new MediaQueueItem(object);
    }

    /**
     * For each of the top, bottom and start edges, an explicit Boolean overrides and a null falls
     * back to fitsSystemWindows. The chosen edges add the system inset to the passed padding
     * record, which is mutated before being applied. For example, a top padding of 8 plus a 24
     * status bar gives 32.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, zzeut padding) {
        // Mask 7 combines status bars, navigation bars and the caption bar.
        Insets systemInsets = insets.mImpl.getInsets(7);
        NavigationRailView navigationRail = (NavigationRailView) this.zza_2;
        Boolean paddingTopSystemWindowInsets = navigationRail.paddingTopSystemWindowInsets;
        boolean applyTop;
        if (paddingTopSystemWindowInsets != null) {
            applyTop = paddingTopSystemWindowInsets;
        } else {
            WeakHashMap sViewPropertyAnimatorMap = ViewCompat.sViewPropertyAnimatorMap;
            applyTop = navigationRail.getFitsSystemWindows();
        }
        if (applyTop) {
            padding.zzb += systemInsets.top;
        }
        Boolean paddingBottomSystemWindowInsets = navigationRail.paddingBottomSystemWindowInsets;
        boolean applyBottom;
        if (paddingBottomSystemWindowInsets != null) {
            applyBottom = paddingBottomSystemWindowInsets;
        } else {
            WeakHashMap sViewPropertyAnimatorMap = ViewCompat.sViewPropertyAnimatorMap;
            applyBottom = navigationRail.getFitsSystemWindows();
        }
        if (applyBottom) {
            padding.zzd += systemInsets.bottom;
        }
        Boolean paddingStartSystemWindowInsets = navigationRail.paddingStartSystemWindowInsets;
        boolean applyStart;
        if (paddingStartSystemWindowInsets != null) {
            applyStart = paddingStartSystemWindowInsets;
        } else {
            WeakHashMap sViewPropertyAnimatorMap = ViewCompat.sViewPropertyAnimatorMap;
            applyStart = navigationRail.getFitsSystemWindows();
        }
        if (applyStart) {
            // The start edge takes the right inset in RTL layouts and the left inset in LTR
            // layouts; the end padding never receives an inset.
            padding.zza += ViewUtils.isLayoutRtl(view) ? systemInsets.right : systemInsets.left;
        }
        int start = padding.zza;
        int top = padding.zzb;
        int end = padding.zzc;
        int bottom = padding.zzd;
        WeakHashMap sViewPropertyAnimatorMap = ViewCompat.sViewPropertyAnimatorMap;
        view.setPaddingRelative(start, top, end, bottom);
        return insets;
    }

    /**
     * Only id 11 builds a target here, an empty EnumMap; any other id leaves zza_2 null until
     * something else sets it.
     */
    public zzbc(int classId) {
        $r8$classId = classId;
        switch (classId) {
            case 11:
                zza_2 = new EnumMap<>(zzih.zza.class);
                return;
            default:
                return;
        }
    }

    /**
     * Does nothing when either the delegate or the scale type is null; a RemoteException from the
     * delegate is logged and not rethrown.
     */
    public void zza(ImageView.ScaleType scaleType) {
        zzbmi adViewDelegate = ((NativeAdView) zza_2).zzb;
        if (adViewDelegate != null && scaleType != null) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                adViewDelegate.zzdC(new ObjectWrapper(scaleType));
                return;
            } catch (RemoteException e) {
                com.google.android.gms.ads.internal.util.client.zzo.zzg("Unable to call setMediaViewImageScaleType on delegate",
                        e);
                return;
            }
        }
    }

    /**
     * Copies the entries into a new EnumMap, so later changes to the argument do not reach this
     * instance; a null map throws from putAll.
     */
    public zzbc(EnumMap settings) {
        $r8$classId = 11;
        EnumMap copy = new EnumMap<>(zzih.zza.class);
        zza_2 = copy;
        copy.putAll(settings);
    }

    /**
     * Non-empty event data is stored before the code is dispatched unless the zzmW flag is on, so
     * code 8157 clears it again immediately. Codes 8160 to 8162 report a failure with the code as
     * text, for example 8161 gives {"error":"8161"}. Other codes are ignored.
     */
    public void zza(zzgqu event) {
        Gson handler = (Gson) this.zza_2;
        handler.getClass();
        String eventData = event.zzb;
        if (!TextUtils.isEmpty(eventData)) {
            zzbic flag = zzbiq.zzmW;
            if (!(Boolean) com.google.android.gms.ads.internal.client.zzba.zza.zzd.zzd(flag)) {
                handler.threadLocalAdapterResults = eventData;
            }
        }
        int code = event.zza;
        switch (code) {
            case 8152:
                handler.zzi("onLMDOverlayOpened", new HashMap<>());
                return;
            case 8153:
                handler.zzi("onLMDOverlayClicked", new HashMap<>());
                return;
            case 8155:
                handler.zzi("onLMDOverlayClose", new HashMap<>());
                return;
            case 8157:
                handler.threadLocalAdapterResults = null;
                handler.typeTokenCache = null;
                handler.htmlSafe = false;
                return;
            case 8160:
            case 8161:
            case 8162:
                {
                    HashMap params = new HashMap<>();
                    params.put("error", String.valueOf(code));
                    handler.zzi("onLMDOverlayFailedToOpen", params);
                    return;
                }
            default:
                return;
        }
    }

    /**
     * Keeps the group's overlay rather than the group itself.
     */
    public zzbc(ViewGroup group) {
        $r8$classId = 21;
        zza_2 = group.getOverlay();
    }

    /**
     * Works like zzb but reports the caller's status code with kind 2; a result that was already
     * set is logged in the same way and the callbacks still run.
     */
    @Override
    public void zza(String itemId, long requestId, int statusCode, ByteString.Companion companion, long mediaSessionId,
            long playbackPosition) {
        zzbg resultHolder = (zzbg) this.zza_2;
        try {
            resultHolder.setResult(new com.google.android.gms.cast.framework.media.zzbc(new Status(statusCode, null, null, null), 2));
        } catch (IllegalStateException e) {
            Logger logger = RemoteMediaClient.zza;
            Object[] args = new Object[0];
            Log.e(logger.zza, logger.zza("Result already set when calling onRequestCompleted", args), e);
        }
        for (RemoteMediaClient.Callback callback : (CopyOnWriteArrayList<RemoteMediaClient.Callback>) resultHolder.zzg.zzj) {
            callback.zza(itemId, requestId, statusCode, mediaSessionId, playbackPosition);
        }
    }

    /**
     * The level is mapped through the zzgw.zza table to pick a target. For indexes 2 and 3, the
     * internal flag takes precedence over the remote flag.
     */
    public void zza(int level, String message, List args, boolean isInternal, boolean isRemote) {
        int levelIndex = zzgw.zza[AnimationEndReason$EnumUnboxingLocalUtility.ordinal(level)];
        zzb logSource = (zzgp) this.zza_2;
        zzbvu target;
        switch (levelIndex) {
            case 1:
                target = logSource.zzj().zzk;
                break;
            case 2:
                if (isInternal) {
                    target = logSource.zzj().zze;
                    break;
                }
                if (!isRemote) {
                    target = logSource.zzj().zzf;
                    break;
                }
                target = logSource.zzj().zzd;
                break;
            case 3:
                if (isInternal) {
                    target = logSource.zzj().zzh;
                    break;
                }
                if (!isRemote) {
                    target = logSource.zzj().zzi;
                    break;
                }
                target = logSource.zzj().zzg;
                break;
            case 4:
                target = logSource.zzj().zzl;
                break;
            default:
                target = logSource.zzj().zzj;
                break;
        }
        // Only one to three arguments are forwarded; zero arguments or more than three, for
        // example four, log the message alone and drop the arguments.
        int size = args.size();
        if (size != 1) {
            if (size != 2) {
                if (size != 3) {
                    target.zza(message);
                    return;
                }
                target.zza(message, args.get(0), args.get(1), args.get(2));
                return;
            }
            target.zza(message, args.get(0), args.get(1));
            return;
        }
        target.zza(message, args.get(0));
    }

    /**
     * The url and headers are ignored; the status, error and body are forwarded with the flag set
     * to true.
     */
    @Override
    public void zza(String url, int status, IOException error, byte[] body, Map headers) {
        ((zzmp) zza_2).zza(true, status, error, body);
    }

    /**
     * Accepts only an empty origin; a non-empty one throws IllegalStateException. Otherwise an
     * "_err" event is logged with origin "auto" and the current wall-clock time, and extra is
     * ignored.
     */
    @Override
    public void zza(String origin, Bundle params, String extra) {
        boolean empty = TextUtils.isEmpty(origin);
        zziq service = (zziq) this.zza_2;
        if (!empty) {
            ((zzhf) service.zza_2).getClass();
            throw new IllegalStateException("Unexpected call on client side");
        }
        ((zzhf) service.zza_2).zzp.getClass();
        service.zza("auto", "_err", params, true, true, System.currentTimeMillis());
    }

    /**
     * Parses a string only when it is longer than the number of consent types and starts with '1';
     * otherwise an empty id-11 instance is returned. Each following character is matched against
     * the zzj values of zzaj, an unknown character becomes UNSET, and characters beyond the
     * consent count are ignored.
     */
    public static zzbc zza(String encoded) {
        EnumMap settings = new EnumMap<>(zzih.zza.class);
        // The leading '1' is followed by one character per consent type.
        if (encoded.length() > zzih.zza.values().length && encoded.charAt(0) == '1') {
            zzih.zza[] consentTypes = zzih.zza.values();
            int index = 1;
            for (zzih.zza consentType : consentTypes) {
                int nextIndex = index + 1;
                char charAt = encoded.charAt(index);
                zzaj[] allSettings = zzaj.values();
                int length = allSettings.length;
                int settingIndex = 0;
                zzaj setting;
                while (true) {
                    if (settingIndex >= length) {
                        setting = zzaj.UNSET;
                        break;
                    }
                    setting = allSettings[settingIndex];
                    if (setting.zzj == charAt) {
                        break;
                    }
                    settingIndex++;
                }
                settings.put(consentType, setting);
                index = nextIndex;
            }
            return new zzbc(settings);
        }
        return new zzbc(11);
    }

    /**
     * Maps a source code to a setting: -20 and 0 give API, -10 gives MANIFEST, 30 gives
     * INITIALIZATION, and any other value gives UNSET. Any previous setting for that type is
     * overwritten.
     */
    public void zza(zzih.zza consentType, int source) {
        zzaj setting = zzaj.UNSET;
        if (source != -20) {
            if (source == -10) {
                setting = zzaj.MANIFEST;
            } else if (source != 0) {
                if (source == 30) {
                    setting = zzaj.INITIALIZATION;
                }
            } else {
                setting = zzaj.API;
            }
        } else {
            setting = zzaj.API;
        }
        ((EnumMap) zza_2).put(consentType, setting);
    }

    /**
     * EnumMap accepts null values, so a null setting is stored as null, and toString encodes it as
     * UNSET.
     */
    public void zza(zzih.zza consentType, zzaj setting) {
        ((EnumMap) zza_2).put(consentType, setting);
    }

    /**
     * The cast to T is erased at run time, so the original Throwable is rethrown unchanged without
     * appearing in the caller's throws clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
