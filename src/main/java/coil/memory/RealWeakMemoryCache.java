/*
 * One class backs several unrelated helpers: each constructor puts a different kind of object into
 * the shared cache slot and sets $r8$classId and the int field for that use. Each method then
 * casts cache to the type it needs. Used as a weak bitmap cache, set files weak references under a
 * key in size order, and every eleventh write after a reset runs cleanUp to drop collected
 * bitmaps. Other methods look up constraint ids in a parsed StateSet, hash token windows into a
 * Base64 string, read variable-length integers, store keyframes and write JSON. A method used on
 * an instance built for a different purpose throws ClassCastException once it casts cache.
 */
package coil.memory;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.util.Base64OutputStream;
import android.util.JsonWriter;
import android.util.Log;
import android.util.SparseArray;
import android.util.Xml;
import android.view.View;

import androidx.collection.MutableIntObjectMap;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.KeyframesSpec$KeyframeEntity;
import androidx.constraintlayout.widget.R$styleable;
import androidx.constraintlayout.widget.StateSet$State;
import androidx.constraintlayout.widget.StateSet$Variant;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.work.NetworkType$EnumUnboxingLocalUtility;

import com.google.android.gms.ads.internal.util.client.zzk;
import com.google.android.gms.ads.internal.util.client.zzl;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zzae;
import com.google.android.gms.internal.ads.zzafp;
import com.google.android.gms.internal.ads.zzahf;
import com.google.android.gms.internal.ads.zzaua;
import com.google.android.gms.internal.ads.zzaws;
import com.google.android.gms.internal.ads.zzaww;
import com.google.android.gms.internal.ads.zzbfx;
import com.google.android.gms.internal.ads.zzbfy;
import com.google.android.gms.internal.ads.zzcj;
import com.google.android.gms.internal.ads.zzdh;
import com.google.android.gms.internal.ads.zzdnx;
import com.google.android.gms.internal.ads.zzdzg;
import com.google.android.gms.internal.ads.zzekg;
import com.google.android.gms.internal.ads.zzet;
import com.google.android.gms.internal.ads.zzfh;
import com.google.android.gms.internal.ads.zzfkf;
import com.google.android.gms.internal.ads.zzfl;
import com.google.android.gms.internal.ads.zzfll;
import com.google.android.gms.internal.ads.zzfqg;
import com.google.android.gms.internal.ads.zzfru;
import com.google.android.gms.internal.ads.zzfsc;
import com.google.android.gms.internal.ads.zzfzc;
import com.google.android.gms.internal.ads.zzgm;
import com.google.android.gms.internal.ads.zzhaf;
import com.google.android.gms.internal.ads.zzhbt;
import com.google.android.gms.internal.ads.zzqo;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.stream.JsonToken$EnumUnboxingLocalUtility;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.PriorityQueue;

import kotlin.collections.CollectionsKt;

import org.xmlpull.v1.XmlPullParserException;

public final class RealWeakMemoryCache implements zzk, zzahf, zzhbt, Continuation, AccessibilityViewCommand {
    /**
     * Variant tag fixed by the constructor and read by toString, zza(Throwable) and zzb to pick
     * their behaviour: 11 for zzgm, 10 for zzbfx, 9 for brands, 7 for ConnectionResult, 13 for
     * zzfll, 4 for the XML StateSet and 15 for the boolean flags; the remaining constructors take
     * it as an argument.
     */
    public final int $r8$classId;
    /**
     * The one object slot, whose runtime type depends on the constructor, for example a
     * LinkedHashMap from key to list for the weak cache, a SparseArray of states, a
     * MutableIntObjectMap of keyframes or a zzet byte buffer.
     */
    public Object cache;
    /**
     * Reused per variant: the write count since the last sweep in set, the queue size in
     * computeHash, a running byte count in readVarLong, the default state id from XML (starting at
     * -1), the state passed by perform, and the code written by zza(JsonWriter).
     */
    public int operationsSinceCleanUp;

    public RealWeakMemoryCache(zzgm cache, int operationsSinceCleanUp) {
        this.$r8$classId = 11;
        this.operationsSinceCleanUp = operationsSinceCleanUp;
        // requireNonNull throws before anything is stored, so a null zzgm never reaches cache.
        this.cache = (zzgm) Objects.requireNonNull(cache);
    }

    /**
     * Resets the write counter, then walks every key's list, drops entries whose weak bitmap has
     * been cleared, and removes each key whose list ends up empty; cache must be the LinkedHashMap
     * from the default constructor branch.
     */
    public void cleanUp$coil_base_release() {
        this.operationsSinceCleanUp = 0;
        Iterator it = ((LinkedHashMap) this.cache).values().iterator();
        while (it.hasNext()) {
            ArrayList arrayList = (ArrayList) it.next();
            // Lists with zero or one entries take a short path: firstOrNull gives null for an
            // empty list, so the bitmap is null and the key is removed, and a single entry goes
            // with its key once its bitmap has been collected.
            if (arrayList.size() <= 1) {
                RealWeakMemoryCache$InternalValue value = (RealWeakMemoryCache$InternalValue) CollectionsKt.firstOrNull(arrayList);
                Reference reference = value != null ? value.bitmap : null;
                Bitmap bitmap = reference != null ? (Bitmap) reference.get() : null;
                if (bitmap == null) {
                    it.remove();
                }
            } else {
                int size = arrayList.size();
                int removed = 0;
                for (int i = 0; i < size; i++) {
                    // Each removal shifts later items left, so the read index is i minus the
                    // removals so far; with [A,B,C] where A and B are cleared, i=0 removes index
                    // 0, i=1 reads index 0 (B) and removes it, and i=2 reads index 0 (C) and keeps
                    // it.
                    int index = i - removed;
                    if (((RealWeakMemoryCache$InternalValue) arrayList.get(index)).bitmap.get() == null) {
                        arrayList.remove(index);
                        removed++;
                    }
                }
                if (arrayList.isEmpty()) {
                    it.remove();
                }
            }
        }
    }

    @Override
    public final boolean perform(View view) {
        ((BottomSheetBehavior) this.cache).setState$1(this.operationsSinceCleanUp);
        return true;
    }

    /**
     * Synchronized on this instance; creates the key's list on first use, then inserts a weak
     * reference to the bitmap so the cache does not keep the bitmap alive.
     */
    public synchronized void set(MemoryCache$Key key, Bitmap bitmap, Map map, int i) {
        LinkedHashMap linkedHashMap = (LinkedHashMap) this.cache;
        Object obj = linkedHashMap.get(key);
        if (obj == null) {
            obj = new ArrayList();
            linkedHashMap.put(key, obj);
        }
        ArrayList arrayList = (ArrayList) obj;
        // The identity hash is a quick first check, and comparing the referenced object with ==
        // confirms it is the same Bitmap instance, not just an equal one.
        int identityHashCode = System.identityHashCode(bitmap);
        RealWeakMemoryCache$InternalValue value = new RealWeakMemoryCache$InternalValue(identityHashCode, new WeakReference(bitmap), map, i);
        int size = arrayList.size();
        int index = 0;
        // Entries are kept ordered by size, largest first.
        while (true) {
            // No entry with size at or below i was found, which includes a new empty list, so the
            // value is the smallest and goes at the end.
            if (index >= size) {
                arrayList.add(value);
                break;
            }
            RealWeakMemoryCache$InternalValue existing = (RealWeakMemoryCache$InternalValue) arrayList.get(index);
            // Stops at the first entry no larger than i, so the new value goes ahead of equal
            // sizes; with sizes [500,200,100] and i=200 it stops at index 1 and gives
            // [500,new,200,100], or overwrites index 1 if that entry holds the same bitmap. The
            // same bitmap at another position is not matched and stays as a second entry.
            if (i >= existing.size) {
                if (existing.identityHashCode == identityHashCode && existing.bitmap.get() == bitmap) {
                    arrayList.set(index, value);
                } else {
                    arrayList.add(index, value);
                }
                break;
            } else {
                index++;
            }
        }
        // The old count is tested before the increment, so after a reset calls 1 to 10 see 0 to 9
        // and return, and the 11th sees 10 and runs cleanUp, which sets the count back to 0.
        int operations = this.operationsSinceCleanUp;
        this.operationsSinceCleanUp = operations + 1;
        if (!(operations >= 10)) {
            return;
        }
        cleanUp$coil_base_release();
    }

    @Override
    public Object then(Task task) {
        // Returns FALSE on a failed task without calling getResult, so only a successful task's
        // result is read.
        if (!task.isSuccessful()) {
            return Boolean.FALSE;
        }
        zzfzc result = (zzfzc) task.getResult();
        // The payload bytes are read from the zzaws in cache before the result is null-checked,
        // and the event gets the stored int as zzd before zza() is called.
        byte[] payload = ((zzaww) ((zzaws) this.cache).zzbm()).zzaN();
        Objects.requireNonNull(result);
        zzfh event = new zzfh(result, payload);
        event.zzd = this.operationsSinceCleanUp;
        event.zza();
        return Boolean.TRUE;
    }

    @Override
    public String toString() {
        // Only variant 9 has its own text; every other variant falls back to Object.toString.
        switch (this.$r8$classId) {
            case 9:
                zzhaf brands = (zzhaf) this.cache;
                // Each of the zzc stored ints is converted with zzfl.zzz into the compatible list,
                // which prints as "[a, b]" inside "UnsupportedBrands{major=...,
                // compatible=[...]}".
                ArrayList arrayList = new ArrayList(brands.zzc);
                for (int i = 0; i < brands.zzc; i++) {
                    arrayList.add(zzfl.zzz(brands.zzi(i)));
                }
                String major = zzfl.zzz(this.operationsSinceCleanUp);
                String compatible = arrayList.toString();
                // The computed value is only an initial capacity; StringBuilder grows if the text
                // turns out longer.
                StringBuilder sb = new StringBuilder(NetworkType$EnumUnboxingLocalUtility.m(major.length() + 37, 1, compatible));
                sb.append("UnsupportedBrands{major=").append(major).append(", compatible=").append(compatible).append("}");
                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Reads the SparseArray built by the XML constructor; for a state, returns the id of the first
     * variant whose match(-1.0f, -1.0f) is true, and for an unknown id returns -1.
     */
    public int stateGetConstraintID(int i) {
        SparseArray sparseArray = (SparseArray) this.cache;
        if (-1 == i) {
            // Inside this branch i is -1, so the first state in key order (valueAt(0)) is always
            // taken, not a lookup by key.
            StateSet$State state = i == -1 ? (StateSet$State) sparseArray.valueAt(0) : (StateSet$State) sparseArray.get(-1);
            if (state != null) {
                int variantIndex = 0;
                while (variantIndex < state.mVariants.size() && !((StateSet$Variant) state.mVariants.get(variantIndex)).match(-1.0f, -1.0f)) {
                    variantIndex++;
                }
                if (variantIndex >= state.mVariants.size()) {
                    variantIndex = -1;
                }
                // When no variant matches, this branch returns -1 and does not fall back to the
                // state's own constraint id.
                if (-1 == variantIndex) {
                    return -1;
                }
                if (variantIndex == -1) {
                    return state.mConstraintID;
                }
                return ((StateSet$Variant) state.mVariants.get(variantIndex)).mConstraintID;
            }
        } else {
            StateSet$State state = (StateSet$State) sparseArray.get(i);
            if (state != null) {
                int variantIndex = 0;
                while (variantIndex < state.mVariants.size() && !((StateSet$Variant) state.mVariants.get(variantIndex)).match(-1.0f, -1.0f)) {
                    variantIndex++;
                }
                if (variantIndex >= state.mVariants.size()) {
                    variantIndex = -1;
                }
                if (variantIndex != -1) {
                    return ((StateSet$Variant) state.mVariants.get(variantIndex)).mConstraintID;
                }
                // Here, with no matching variant, the state's own mConstraintID is the answer.
                return state.mConstraintID;
            }
        }
        return -1;
    }

    public String computeHash(ArrayList arrayList) {
        StringBuilder sb = new StringBuilder();
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            // Lower-casing with Locale.US gives the same result on every device locale, and
            // joining with newlines then splitting means an input string that contains newlines
            // counts as several lines.
            sb.append(((String) arrayList.get(i)).toLowerCase(Locale.US));
            sb.append('\n');
        }
        String[] split = sb.toString().split("\n");
        // String.split drops trailing empty strings, so when every input is empty, e.g. [""]
        // joined as "\n", there are no pieces and the result is "".
        if (split.length == 0) {
            return "";
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(4096);
        Base64OutputStream base64OutputStream = new Base64OutputStream(byteArrayOutputStream, 10);
        zzqo comparator = new zzqo(15);
        int limit = this.operationsSinceCleanUp;
        // PriorityQueue rejects an initial capacity below 1 with IllegalArgumentException, so the
        // stored int must be at least 1 for this variant.
        PriorityQueue priorityQueue = new PriorityQueue(limit, comparator);
        for (int lineIndex = 0; lineIndex < split.length; lineIndex++) {
            // Lines that give no tokens add nothing; lines with fewer than six tokens add one
            // entry hashed over all their tokens.
            String[] tokens = zzcj.zzb(split[lineIndex], false);
            if (tokens.length != 0) {
                if (tokens.length >= 6) {
                    long hash = zzdh.zze(6, tokens);
                    zzdh.zzb(limit, hash, zzdh.zzc(tokens, 0, 6), 6, priorityQueue);
                    // Rolling hash over windows of six tokens.
                    for (int start = 1; start < tokens.length - 5; start++) {
                        int dropped = zzcj.zza_3(tokens[start - 1]);
                        int added = zzcj.zza_3(tokens[start + 5]);
                        String shingle = zzdh.zzc(tokens, start, 6);
                        long power = zzdh.zzd(5, 16785407L);
                        // Takes out the dropped token's term (its zza_3 value offset by 2147483647
                        // and reduced, times the zzdh.zzd term), adding 1073807359 first so the
                        // left side of % is not negative, since Java's % keeps the dividend's
                        // sign, and then multiplies by 16785407.
                        long rolled = (hash + 1073807359L - (dropped + 2147483647L) % 1073807359L * power % 1073807359L)
                                % 1073807359L * 16785407L % 1073807359L;
                        // Adds the incoming token's offset and reduced value, giving the next
                        // window's hash without rehashing all six tokens.
                        hash = ((added + 2147483647L) % 1073807359L + rolled) % 1073807359L;
                        zzdh.zzb(limit, hash, shingle, tokens.length, priorityQueue);
                    }
                } else {
                    zzdh.zzb(limit, zzdh.zze(tokens.length, tokens), zzdh.zzc(tokens, 0, tokens.length), tokens.length, priorityQueue);
                }
            }
        }
        // PriorityQueue iteration follows internal heap order, not priority order, so bytes are
        // written in that order.
        Iterator it = priorityQueue.iterator();
        while (it.hasNext()) {
            try {
                base64OutputStream.write(((zzbfx) this.cache).zza(((zzbfy) it.next()).zzb));
            } catch (IOException e) {
                zzo.zzg("Error while writing hash to byteStream", e);
                // After a write error the remaining entries are skipped, but the bytes written so
                // far are still encoded and returned.
                break;
            }
        }
        try {
            // Closing the Base64 stream flushes its last partial group into the byte stream, so it
            // must happen before the bytes are read as a string.
            base64OutputStream.close();
        } catch (IOException e2) {
            zzo.zzg("HashManager: Unable to convert to Base64.", e2);
        }
        // Stays empty only if closing or reading the byte stream throws, and the error is logged.
        String encoded = "";
        try {
            try {
                byteArrayOutputStream.close();
                encoded = byteArrayOutputStream.toString();
            } catch (Throwable th) {
                throw th;
            }
        } catch (IOException e3) {
            zzo.zzg("HashManager: Unable to convert to Base64.", e3);
        }
        return encoded;
    }

    /**
     * Reads from input into the zzet buffer from the case-8 constructor, whose array must hold the
     * first byte plus up to seven more.
     */
    public long readVarLong(zzafp input) throws IOException {
        zzet buffer = (zzet) this.cache;
        input.zzh(buffer.zze, 0, 1, false);
        int i = 0;
        int firstByte = buffer.zze[0] & 255;
        // A zero first byte has no marker bit, so Long.MIN_VALUE is returned and the byte counter
        // is not advanced.
        if (firstByte == 0) {
            return Long.MIN_VALUE;
        }
        // The position of the first set bit gives the number of extra bytes.
        int mask = 128;
        int extraBytes = 0;
        // Since firstByte is non-zero, the loop ends within eight shifts; e.g. 0x41 fails on mask
        // 0x80 and stops at 0x40 with extraBytes=1.
        while ((firstByte & mask) == 0) {
            mask >>= 1;
            extraBytes++;
        }
        // Clears the marker bit: 0x41 becomes 0x01, and a following byte 0x23 then makes the value
        // 0x0123 = 291.
        int value = firstByte & (mask ^ (-1));
        input.zzh(buffer.zze, 1, extraBytes, false);
        while (i < extraBytes) {
            byte[] bytes = buffer.zze;
            i++;
            value = (bytes[i] & 255) + (value << 8);
        }
        // Adds the bytes consumed by this call (2 in the example above) to the running count.
        this.operationsSinceCleanUp += extraBytes + 1;
        return value;
    }

    public RealWeakMemoryCache(int operationsSinceCleanUp) {
        this.$r8$classId = 10;
        // Variant 10: the zzbfx is used by computeHash to turn entries into bytes, and the int
        // becomes the queue size.
        this.cache = new zzbfx(3);
        this.operationsSinceCleanUp = operationsSinceCleanUp;
    }

    public RealWeakMemoryCache(ConnectionResult cache, int operationsSinceCleanUp) {
        this.$r8$classId = 7;
        // checkNotNull throws before assignment when the ConnectionResult is null.
        zzae.checkNotNull(cache);
        this.cache = cache;
        this.operationsSinceCleanUp = operationsSinceCleanUp;
    }

    public RealWeakMemoryCache(zzfll cache, int operationsSinceCleanUp) {
        this.$r8$classId = 13;
        this.operationsSinceCleanUp = operationsSinceCleanUp;
        // Variant 13: the zzfll is what the default branch of zzb reads.
        this.cache = (zzfll) Objects.requireNonNull(cache);
    }

    public RealWeakMemoryCache(int i, byte b) {
        this.$r8$classId = i;
        // Case 1 makes an empty keyframe map for at() with the int set to 300; case 8 makes the
        // buffer for readVarLong; any other id makes an empty LinkedHashMap for set and cleanUp,
        // with the counter at 0.
        switch (i) {
            case 1:
                this.operationsSinceCleanUp = 300;
                this.cache = new MutableIntObjectMap();
                return;
            case 8:
                this.cache = new zzet(8);
                return;
            default:
                this.cache = new LinkedHashMap();
                return;
        }
    }

    /**
     * Creates an entity at value f with linear easing, stores it under key i, replacing any entity
     * already there, and returns that same stored object.
     */
    public KeyframesSpec$KeyframeEntity at(Float f, int i) {
        KeyframesSpec$KeyframeEntity entity = new KeyframesSpec$KeyframeEntity(f, EasingKt.LinearEasing);
        ((MutableIntObjectMap) this.cache).set(i, entity);
        return entity;
    }

    /**
     * Lets the caller choose the variant id and put any object in cache; the next constructor does
     * the same with the arguments in the other order.
     */
    public RealWeakMemoryCache(Object cache, int operationsSinceCleanUp, int classId) {
        this.$r8$classId = classId;
        this.cache = cache;
        this.operationsSinceCleanUp = operationsSinceCleanUp;
    }

    public RealWeakMemoryCache(int operationsSinceCleanUp, Object cache, int classId) {
        this.$r8$classId = classId;
        this.operationsSinceCleanUp = operationsSinceCleanUp;
        this.cache = cache;
    }

    private final void ignoreFailure(Throwable e) {}

    public RealWeakMemoryCache(int operationsSinceCleanUp, int[] values) {
        this.$r8$classId = 9;
        this.operationsSinceCleanUp = operationsSinceCleanUp;
        // Arrays.copyOf copies the input, so later changes to the caller's array do not reach the
        // stored brands; null gives the shared zzhaf.zza.
        this.cache = values != null ? new zzhaf(Arrays.copyOf(values, values.length), values.length) : zzhaf.zza;
    }

    @Override
    public void zza(Throwable th) {
        // Variant 11 ignores failures; every other variant logs them through zzt.zza.zzi.zzg with
        // that label.
        switch (this.$r8$classId) {
            case 11:
                return;
            default:
                zzt.zza.zzi.zzg("BufferingUrlPinger.attributionReportingManager", th);
                return;
        }
    }

    @Override
    public void zzb(Object obj) {
        switch (this.$r8$classId) {
            case 11: {
                String label = JsonToken$EnumUnboxingLocalUtility.getZzan(this.operationsSinceCleanUp);
                // getClass() is called only so that a null zzl field throws NullPointerException
                // before the time is read.
                zzt.zza.zzl.getClass();
                long currentTimeMillis = System.currentTimeMillis();
                ((zzdzg) ((zzgm) this.cache).zzd).zzf(currentTimeMillis, label);
                return;
            }
            default: {
                String url = (String) obj;
                zzfll pingContext = (zzfll) this.cache;
                zzfkf adConfig = pingContext.zza;
                // obj must be a String URL; when adConfig.zzai is false the URL goes straight to
                // urlPinger.zzb with adConfig.zzax and the params.
                if (!adConfig.zzai) {
                    zzfsc urlPinger = pingContext.zzc;
                    zzfqg params = pingContext.zze;
                    urlPinger.zzb(url, adConfig.zzax, params, null);
                } else {
                    String requestId = pingContext.zzb.zzb;
                    zzfru storage = pingContext.zzd;
                    Objects.requireNonNull(storage);
                    zzt.zza.zzl.getClass();
                    long currentTimeMillis = System.currentTimeMillis();
                    // Otherwise the URL is stored as an entry with the time, request id and stored
                    // int, then queued on the store as a zzdnx task.
                    zzaua entry = new zzaua(currentTimeMillis, requestId, url, this.operationsSinceCleanUp);
                    zzekg store = storage.zza;
                    store.getClass();
                    store.zza(new zzdnx(store, entry, 23));
                }
                return;
            }
        }
    }

    public RealWeakMemoryCache(boolean first, boolean second, boolean third) {
        this.$r8$classId = 15;
        // Variant 15 keeps no object; the int is 1 if any flag is true and 0 only when all three
        // are false.
        this.operationsSinceCleanUp = (first || second || third) ? 1 : 0;
    }

    public RealWeakMemoryCache(Context context, XmlResourceParser xmlResourceParser) {
        this.$r8$classId = 4;
        this.operationsSinceCleanUp = -1;
        this.cache = new SparseArray();
        StateSet$State state = null;
        // Attribute index 0 of the StateSet styleable, when present, replaces the -1 default kept
        // in the int field.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(Xml.asAttributeSet(xmlResourceParser), R$styleable.StateSet);
        int indexCount = obtainStyledAttributes.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = obtainStyledAttributes.getIndex(i);
            if (index == 0) {
                this.operationsSinceCleanUp = obtainStyledAttributes.getResourceId(index, this.operationsSinceCleanUp);
            }
        }
        // The TypedArray is recycled once its attributes are read and is not used after this.
        obtainStyledAttributes.recycle();
        try {
            int eventType = xmlResourceParser.getEventType();
            while (true) {
                int tag;
                // XmlPullParser event 1 is END_DOCUMENT, 2 is START_TAG and 3 is END_TAG, so
                // parsing stops at the end of the document or at the closing StateSet tag.
                if (eventType != 1) {
                    switch (eventType) {
                        case 2:
                            String name = xmlResourceParser.getName();
                            switch (name) {
                                case "LayoutDescription":
                                    tag = 0;
                                    break;
                                case "StateSet":
                                    tag = 1;
                                    break;
                                case "State":
                                    tag = 2;
                                    break;
                                case "Variant":
                                    tag = 3;
                                    break;
                                default:
                                    tag = -1;
                                    break;
                            }
                            if (tag != 2) {
                                if (tag == 3) {
                                    StateSet$Variant variant = new StateSet$Variant(context, xmlResourceParser);
                                    // A Variant joins the most recent State; a Variant seen before
                                    // any State is parsed and then dropped.
                                    if (state != null) {
                                        state.mVariants.add(variant);
                                        break;
                                    } else {
                                        break;
                                    }
                                }
                            } else {
                                state = new StateSet$State(context, xmlResourceParser);
                                ((SparseArray) this.cache).put(state.mId, state);
                                break;
                            }
                            // LayoutDescription, StateSet and unknown tags do nothing beyond
                            // advancing the parser.
                            break;
                        case 3:
                            if ("StateSet".equals(xmlResourceParser.getName())) {
                                return;
                            }
                            break;
                    }
                    eventType = xmlResourceParser.next();
                } else {
                    return;
                }
            }
        } catch (XmlPullParserException e) {
            // On a parse error the states read so far stay in cache, and the constructor returns
            // normally after logging.
            Log.e("ConstraintLayoutStates", "Error parsing XML resource", e);
        } catch (IOException e2) {
            Log.e("ConstraintLayoutStates", "Error parsing XML resource", e2);
        }
    }

    @Override
    public void zza(JsonWriter jsonWriter) throws IOException {
        // The writer must already be inside an object for name() to work; with a stored value of 5
        // the output begins "params":{"firstline":{"code":5}.
        jsonWriter.name("params").beginObject();
        jsonWriter.name("firstline").beginObject();
        jsonWriter.name("code").value(this.operationsSinceCleanUp);
        jsonWriter.endObject();
        // The map entries are written into params after firstline has been closed, and the last
        // endObject closes params.
        zzl.zzp(jsonWriter, (Map) this.cache);
        jsonWriter.endObject();
    }
}
