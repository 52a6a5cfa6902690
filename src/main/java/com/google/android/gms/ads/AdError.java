/*
 * One class whose instances take one of several roles, fixed by the id each constructor stores.
 * The roles are: an error record (code, message, domain, cause) that renders as JSON; a
 * creator-property table that fills missing constructor arguments and builds a bean; a chunked
 * object-array builder; a wrapper over an Android Paint; a holder of a web view's layout params
 * and parent slot; a counted looper-thread provider; a success listener that registers cast
 * session listeners; and a holder of flow settings. The four generic fields zza–zzd hold different
 * types in each role, so a method only works on an instance built for its role. The chunk
 * builder's methods run in order: resetAndStart, then appendCompletedChunk per filled chunk, then
 * completeAndClearBuffer, which copies everything and resets.
 */
package com.google.android.gms.ads;

import android.content.SharedPreferences;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.os.Build;
import android.os.Bundle;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.compose.ui.graphics.AndroidPaint_androidKt$WhenMappings;
import androidx.compose.ui.graphics.BlendModeColorFilter;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.WrapperVerificationHelperMethods;

import coil.request.RequestService;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.PropertyName;
import com.fasterxml.jackson.databind.cfg.MapperConfig;
import com.fasterxml.jackson.databind.deser.DefaultDeserializationContext$Impl;
import com.fasterxml.jackson.databind.deser.SettableBeanProperty;
import com.fasterxml.jackson.databind.deser.ValueInstantiator;
import com.fasterxml.jackson.databind.deser.impl.ObjectIdReader;
import com.fasterxml.jackson.databind.deser.impl.PropertyBasedCreator$CaseInsensitiveMap;
import com.fasterxml.jackson.databind.introspect.AnnotatedMember;
import com.fasterxml.jackson.databind.util.ClassUtil;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.common.internal.zzae;
import com.google.android.gms.internal.ads.zzanw;
import com.google.android.gms.internal.ads.zzcku;
import com.google.android.gms.internal.base.zau;
import com.google.android.gms.internal.cast.zzaf;
import com.google.android.gms.internal.cast.zzbn;
import com.google.android.gms.internal.cast.zzh;
import com.google.android.gms.internal.cast.zzj;
import com.google.android.gms.internal.cast.zzk;
import com.google.android.gms.internal.cast.zzl;
import com.google.android.gms.tasks.OnSuccessListener;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import kotlin.Result;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class AdError implements OnSuccessListener {
   // Selects which of the merged behaviours this instance has (used by toString)
   public final int $r8$classId;
   public Object zzb;
   public Object zzc;
   public int zza;
   public Object zzd;

   /**
    * Id 5 prepares the looper-provider state: no thread, a zero count and a fresh lock object in
    * zzd, which zza() synchronizes on. Other ids leave every field null or 0, which is the empty
    * state the chunk builder expects: zzb is the head chunk, zzc the tail chunk, zza the count of
    * entries in full chunks and zzd a reusable array.
    */
   public AdError(int classId) {
      this.$r8$classId = classId;
      switch (classId) {
         case 5:
            this.zzb = null;
            this.zzc = null;
            this.zza = 0;
            this.zzd = new Object();
            return;
         default:
            return;
      }
   }

   /**
    * Creator-table role: zzb holds the instantiator, zzc a name-to-property map, zza the property
    * count and zzd the properties by creator index.
    */
   public AdError(DefaultDeserializationContext$Impl ctxt, ValueInstantiator valueInstantiator, SettableBeanProperty[] creatorProps, boolean caseInsensitive, boolean addAliases) {
      this.$r8$classId = 2;
      this.zzb = valueInstantiator;
      if (caseInsensitive) {
         Locale locale = ctxt._config._base._locale;
         this.zzc = new PropertyBasedCreator$CaseInsensitiveMap(locale);
      } else {
         this.zzc = new HashMap();
      }

      int len = creatorProps.length;
      this.zza = len;
      this.zzd = new SettableBeanProperty[len];
      // Aliases go into the map before primary names, so a primary name that equals another
      // property's alias overwrites that alias entry in the later loop.
      if (addAliases) {
         MapperConfig config = ctxt._config;

         for (SettableBeanProperty prop : creatorProps) {
            if (!prop.isIgnorable()) {
               List aliases = prop._aliases;
               // Aliases are looked up once and cached on the property; an empty list is cached
               // when there is no member or none is found, so the lookup is not repeated.
               if (aliases == null) {
                  Result introspector = config.getAnnotationIntrospector();
                  AnnotatedMember member = prop.getMember();
                  if (member != null) {
                     aliases = introspector.findPropertyAliases(member);
                  }

                  if (aliases == null) {
                     aliases = Collections.EMPTY_LIST;
                  }

                  prop._aliases = aliases;
               }

               if (!aliases.isEmpty()) {
                  for (PropertyName pn : (List<PropertyName>)aliases) {
                     ((HashMap)this.zzc).put(pn._simpleName, prop);
                  }
               }
            }
         }
      }

      // Ignorable properties still get their array slot, so indexes stay aligned with the
      // creator's parameters, but they cannot be found by name.
      for(int did = 0; did < len; ++did) {
         SettableBeanProperty prop = creatorProps[did];
         ((SettableBeanProperty[])this.zzd)[did] = prop;
         if (!prop.isIgnorable()) {
            ((HashMap)this.zzc).put(prop._propName._simpleName, prop);
         }
      }

   }

   /**
    * Gives every property a value deserializer, resolving missing ones contextually, and stores
    * the results in a new array. Aliases are not added here.
    */
   public static AdError construct(DefaultDeserializationContext$Impl ctxt, ValueInstantiator valueInstantiator, SettableBeanProperty[] properties, boolean caseInsensitiveName) {
      int len = properties.length;
      SettableBeanProperty[] oldProps = new SettableBeanProperty[len];

      for(int i = 0; i < len; ++i) {
         SettableBeanProperty prop = properties[i];
         if (!prop.hasValueDeserializer()) {
            prop = prop.withValueDeserializer(ctxt.findContextualValueDeserializer(prop._type, prop));
         }

         oldProps[i] = prop;
      }

      return new AdError(ctxt, valueInstantiator, oldProps, caseInsensitiveName, false);
   }

   /**
    * Walks the linked chunks from the head in zzb, copying each one whole, then copies only
    * tailLen entries of the last chunk. For example, full chunks of 12 and 24 plus a tail of 5
    * fill 41 slots; any other totalSize throws IllegalStateException.
    */
   public void _copyTo(int totalSize, int tailLen, Object resultArray, Object[] lastChunk) {
      int ptr = 0;

      for(RequestService curr = (RequestService)this.zzb; curr != null; curr = (RequestService)curr.hardwareBitmapService) {
         Object[] chunk = (Object[])curr.systemCallbacks;
         int currLen = chunk.length;
         System.arraycopy(chunk, 0, resultArray, ptr, currLen);
         ptr += currLen;
      }

      System.arraycopy(lastChunk, 0, resultArray, ptr, tailLen);
      ptr += tailLen;
      if (ptr != totalSize) {
         throw new IllegalStateException("Should have gotten " + totalSize + " entries, got " + ptr);
      }
   }

   /**
    * Keeps the tail chunk's array in zzd so the next resetAndStart can reuse it, then drops the
    * chunk list and the entry count.
    */
   public void _reset() {
      RequestService curr = (RequestService)this.zzc;
      if (curr != null) {
         this.zzd = (Object[])curr.systemCallbacks;
      }

      this.zzc = null;
      this.zzb = null;
      this.zza = 0;
   }

   /**
    * Fills the arguments that are still missing, checks for nulls when the feature asks for it,
    * creates the bean from the values array by position, then resolves any pending references to
    * it.
    */
   public Object build(DefaultDeserializationContext$Impl ctxt, zzanw buffer) {
      ValueInstantiator valueInstantiator = (ValueInstantiator)this.zzb;
      Object[] values = (Object[])buffer.zzf;
      SettableBeanProperty[] propsToUse = (SettableBeanProperty[])this.zzd;
      // Slots are scanned for missing values only when the buffer's zza count is positive.
      if (buffer.zza > 0) {
         BitSet assigned = (BitSet)buffer.zzg;
         // A set bit marks an assigned index; nextClearBit visits each unassigned index below
         // values.length and fills it from _findMissing.
         if (assigned != null) {
            int len = values.length;
            int ix = 0;

            while(true) {
               ix = assigned.nextClearBit(ix);
               if (ix >= len) {
                  break;
               }

               values[ix] = buffer._findMissing(propsToUse[ix]);
               ++ix;
            }
         } else {
            // One bit per property; a clear bit means the value is still missing
            int mask = buffer.zzb;
            int len = values.length;

            // The mask shifts right once per index, so bit 0 always refers to ix. For example,
            // mask 0b101 with three values fills only index 1.
            for(int ix = 0; ix < len; mask >>= 1) {
               if ((mask & 1) == 0) {
                  values[ix] = buffer._findMissing(propsToUse[ix]);
               }

               ++ix;
            }
         }
      }

      DeserializationFeature feature = DeserializationFeature.FAIL_ON_NULL_CREATOR_PROPERTIES;
      DefaultDeserializationContext$Impl bufferCtxt = (DefaultDeserializationContext$Impl)buffer.zzd;
      // With this feature on, the first null argument is reported through reportInputMismatch with
      // its name and creator index, and the method goes no further.
      if (bufferCtxt.isEnabled(feature)) {
         for(int ix = 0; ix < propsToUse.length; ++ix) {
            if (values[ix] == null) {
               SettableBeanProperty prop = propsToUse[ix];
               bufferCtxt.reportInputMismatch(prop, "Null value for creator property '%s' (index %d); `DeserializationFeature.FAIL_ON_NULL_FOR_CREATOR_PARAMETERS` enabled", new Object[]{prop._propName._simpleName, prop.getCreatorIndex()});
               throw null;
            }
         }
      }

      Object bean = valueInstantiator.createFromObjectWith(ctxt, values);
      if (bean != null) {
         ObjectIdReader oir = (ObjectIdReader)buffer.zze;
         // With an object id reader present, a missing id is reported as an input mismatch that
         // names the bean's class and the id property.
         if (oir != null) {
            Object id = buffer.zzi;
            if (id != null) {
               ctxt.findObjectId(id, oir.generator);
               throw null;
            }

            String message = "No Object Id found for an instance of " + ClassUtil.classNameOf(bean) + ", to assign to property '" + oir.propertyName + "'";
            ctxt.reportInputMismatch(oir.idProperty, message, new Object[0]);
            throw null;
         }

         // Each pending reference in the chain from buffer.zzh, linked through zza, is given the
         // new bean.
         for(com.google.android.gms.ads.preload.zzb referrings = (com.google.android.gms.ads.preload.zzb)buffer.zzh; referrings != null; referrings = (com.google.android.gms.ads.preload.zzb)referrings.zza) {
            referrings.assign(bean);
         }
      }

      return bean;
   }

   /**
    * Reuses the array kept by _reset, or allocates 12 slots on first use.
    */
   public Object[] resetAndStart() {
      this._reset();
      Object[] curr = (Object[])this.zzd;
      if (curr == null) {
         curr = new Object[12];
         this.zzd = curr;
      }

      return curr;
   }

   /**
    * Seeds the first chunk with srcLen entries from src, growing it to max(12, srcLen) when the
    * kept array is too small. For example, srcLen 20 with a kept array of 12 allocates 20 slots.
    */
   public Object[] resetAndStart(Object[] src, int srcLen) {
      this._reset();
      Object[] old = (Object[])this.zzd;
      if (old == null || old.length < srcLen) {
         old = new Object[Math.max(12, srcLen)];
         this.zzd = old;
      }

      System.arraycopy(src, 0, old, 0, srcLen);
      return (Object[])this.zzd;
   }

   /**
    * Links the filled chunk after the tail; the first chunk becomes both head and tail. A tail
    * that already has a successor means the list is broken, so IllegalStateException is thrown.
    */
   public Object[] appendCompletedChunk(Object[] fullChunk) {
      RequestService next = new RequestService(fullChunk, null, 28);
      if ((RequestService)this.zzb == null) {
         this.zzc = next;
         this.zzb = next;
      } else {
         RequestService curr = (RequestService)this.zzc;
         if ((RequestService)curr.hardwareBitmapService != null) {
            throw new IllegalStateException();
         }

         curr.hardwareBitmapService = next;
         this.zzc = next;
      }

      int chunkLen = fullChunk.length;
      this.zza += chunkLen;
      // Double small chunks, grow medium ones by a quarter, keep large ones
      int newLen = chunkLen;
      // For example, a chunk of 1000 yields 2000 slots, one of 20000 yields 25000, and one of
      // 300000 yields 300000.
      if (chunkLen < 16384) {
         newLen = chunkLen + chunkLen;
      } else if (chunkLen < 262144) {
         newLen = chunkLen + (chunkLen >> 2);
      }

      return new Object[newLen];
   }

   /**
    * The size is zza (entries in full chunks) plus the used part of the last chunk; the builder is
    * reset afterwards for reuse.
    */
   public Object[] completeAndClearBuffer(Object[] lastChunk, int lastChunkEntries) {
      int totalSize = this.zza + lastChunkEntries;
      Object[] result = new Object[totalSize];
      this._copyTo(totalSize, lastChunkEntries, result, lastChunk);
      this._reset();
      return result;
   }

   /**
    * Array.newInstance gives the result the runtime component type resultType instead of Object.
    */
   public Object[] completeAndClearBuffer(Object[] lastChunk, int lastChunkEntries, Class resultType) {
      int totalSize = this.zza + lastChunkEntries;
      Object[] result = (Object[])Array.newInstance(resultType, totalSize);
      this._copyTo(totalSize, lastChunkEntries, result, lastChunk);
      this._reset();
      return result;
   }

   /**
    * Appends to the caller's list without clearing it first, then resets the builder.
    */
   public void completeAndClearBuffer(Object[] lastChunk, int lastChunkEntries, ArrayList resultList) {
      RequestService curr = (RequestService)this.zzb;

      while(curr != null) {
         Object[] chunk = (Object[])curr.systemCallbacks;

         for(int i = 0; i < chunk.length; ++i) {
            resultList.add(chunk[i]);
         }

         curr = (RequestService)curr.hardwareBitmapService;
      }

      for(int i = 0; i < lastChunkEntries; ++i) {
         resultList.add(lastChunk[i]);
      }

      this._reset();
   }

   /**
    * Matches primary names and aliases, case-insensitively only if the table was built that way; a
    * name that is absent gives null.
    */
   public SettableBeanProperty findCreatorProperty(String name) {
      return (SettableBeanProperty)((HashMap)this.zzc).get(name);
   }

   /**
    * The new buffer is sized by the property count in zza.
    */
   public zzanw startBuilding(JsonParser p, DefaultDeserializationContext$Impl ctxt, ObjectIdReader oir) {
      return new zzanw(p, ctxt, this.zza, oir);
   }

   /**
    * The shader is also kept in zzc, because the paint is only written to, not read back.
    */
   public void setShader(Shader value) {
      this.zzc = value;
      ((Paint)this.zzb).setShader(value);
   }

   /**
    * A mapped position of 2 gives 1 and 3 gives 2; anything else, including a null cap, gives 0.
    */
   public int getStrokeCap_KaPHkGw() {
      Paint.Cap cap = ((Paint)this.zzb).getStrokeCap();
      int mapped;
      if (cap == null) {
         mapped = -1;
      } else {
         mapped = AndroidPaint_androidKt$WhenMappings.$EnumSwitchMapping$1[cap.ordinal()];
      }

      int result;
      switch (mapped) {
         case 2:
            result = 1;
            break;
         case 3:
            result = 2;
            break;
         default:
            result = 0;
      }

      return result;
   }

   public void setAlpha(float value) {
      // Scales 0..1 to 0..255 and rounds to the nearest integer, ties to even; for example, 0.5
      // gives 127.5, which becomes 128.
      int alpha = (int)(float)Math.rint(value * 255.0F);
      Paint paint = (Paint)this.zzb;
      paint.setAlpha(alpha);
   }

   /**
    * A mapped position of 2 gives 2 and 3 gives 1; anything else, including a null join, gives 0.
    */
   public int getStrokeJoin_LxFBmk8() {
      Paint.Join join = ((Paint)this.zzb).getStrokeJoin();
      int mapped;
      if (join == null) {
         mapped = -1;
      } else {
         mapped = AndroidPaint_androidKt$WhenMappings.$EnumSwitchMapping$2[join.ordinal()];
      }

      int result;
      switch (mapped) {
         case 2:
            result = 2;
            break;
         case 3:
            result = 1;
            break;
         default:
            result = 0;
      }

      return result;
   }

   /**
    * Paint role: zza caches the last blend mode value, starting at 3, so setBlendMode_s9anfk8 only
    * touches the paint when the value changes.
    */
   public AdError(Paint painter) {
      this.$r8$classId = 1;
      this.zzb = painter;
      this.zza = 3;
   }

   /**
    * The cause is serialized recursively; without a cause, the string "null" is stored under
    * Cause.
    */
   public JSONObject zzb() throws JSONException {
      JSONObject jsonObj = new JSONObject();
      jsonObj.put("Code", this.zza);
      jsonObj.put("Message", (String)this.zzb);
      jsonObj.put("Domain", (String)this.zzc);
      AdError cause = (AdError)this.zzd;
      if (cause == null) {
         jsonObj.put("Cause", "null");
      } else {
         jsonObj.put("Cause", cause.zzb());
      }

      return jsonObj;
   }

   @Override
   public String toString() {
      switch (this.$r8$classId) {
         case 0:
            String text = "Error forming toString output.";
            try {
               // Only the error-record role (id 0) renders JSON, indented by 2; if building the
               // JSON fails, the fixed fallback text is returned.
               text = this.zzb().toString(2);
            } catch (JSONException e) {
            }

            return text;
         default:
            return super.toString();
      }
   }

   public AdError(int code, String message, String domain, AdError cause) {
      this.$r8$classId = 0;
      this.zza = code;
      this.zzb = message;
      this.zzc = domain;
      this.zzd = cause;
   }

   /**
    * Records the web view's layout params and its zzK() value, then its parent and index, before
    * removing it from the parent. The index is read before removal, so it is the slot the view
    * held. If the parent is not a ViewGroup, the constructor throws after zzb and zzd are already
    * set.
    */
   public AdError(zzcku adWebView) throws com.google.android.gms.ads.internal.overlay.zzh {
      this.$r8$classId = 4;
      this.zzb = adWebView.getLayoutParams();
      ViewParent parent = adWebView.getParent();
      this.zzd = adWebView.zzK();
      if (parent instanceof ViewGroup) {
         ViewGroup parentAsViewGroup = (ViewGroup)parent;
         this.zzc = parentAsViewGroup;
         this.zza = parentAsViewGroup.indexOfChild(adWebView.zzE());
         parentAsViewGroup.removeView(adWebView.zzE());
         adWebView.zzag(true);
      } else {
         throw new com.google.android.gms.ads.internal.overlay.zzh("Could not get the parent of the WebView for an overlay.");
      }
   }

   /**
    * Counts users under the lock in zzd. On the first call it starts a HandlerThread and builds a
    * handler on its looper. If the count is back at 0 but the thread exists, it wakes any waiters
    * on the lock instead. At any other count, the thread must already exist. Every call increments
    * the count and returns the thread's looper.
    */
   public Looper zza() {
      Object lock = this.zzd;
      Looper looper;
      synchronized(lock) {
         if (this.zza == 0) {
            if ((HandlerThread)this.zzb == null) {
               com.google.android.gms.ads.internal.util.zze.zza("Starting the looper thread.");
               this.zzb = new HandlerThread("LooperProvider");
               ((HandlerThread)this.zzb).start();
               this.zzc = new zau(((HandlerThread)this.zzb).getLooper(), 2);
               com.google.android.gms.ads.internal.util.zze.zza("Looper thread started.");
            } else {
               com.google.android.gms.ads.internal.util.zze.zza("Resuming the looper thread");
               lock.notifyAll();
            }
         } else {
            zzae.checkNotNull((HandlerThread)this.zzb, "Invalid state: handlerThread should already been initialized.");
         }

         ++this.zza;
         looper = ((HandlerThread)this.zzb).getLooper();
      }

      return looper;
   }

   /**
    * Cast-listener role: zza is the message type that onSuccess switches on.
    */
   public AdError(zzh castHelper, String sessionId, int messageType, SharedPreferences preferences) {
      this.$r8$classId = 6;
      this.zzc = castHelper;
      this.zzb = sessionId;
      this.zza = messageType;
      this.zzd = preferences;
   }

   /**
    * Converts to the ads client error type. Only one level of cause is carried over, so the
    * cause's own cause is dropped.
    */
   public com.google.android.gms.ads.internal.client.zze zza_3() {
      AdError cause = (AdError)this.zzd;
      com.google.android.gms.ads.internal.client.zze zzeCause = null;
      if (cause != null) {
         zzeCause = new com.google.android.gms.ads.internal.client.zze(cause.zza, (String)cause.zzb, (String)cause.zzc, null, null);
      }

      return new com.google.android.gms.ads.internal.client.zze(this.zza, (String)this.zzb, (String)this.zzc, zzeCause, null);
   }

   /**
    * On API 29 and later the helper sets the blend mode directly; below that, it is converted to a
    * PorterDuff xfermode.
    */
   public void setBlendMode_s9anfk8(int value) {
      if (this.zza != value) {
         this.zza = value;
         int sdk = Build.VERSION.SDK_INT;
         Paint paint = (Paint)this.zzb;
         if (sdk >= 29) {
            WrapperVerificationHelperMethods.INSTANCE.setBlendMode_GB0RdKg(paint, value);
         } else {
            paint.setXfermode(new PorterDuffXfermode(ColorKt.toPorterDuffMode_s9anfk8(value)));
         }

      }
   }

   /**
    * The filter object is kept in zzd; a null value clears the paint's color filter.
    */
   public void setColorFilter(BlendModeColorFilter value) {
      this.zzd = value;
      ColorFilter filter = value != null ? value.nativeColorFilter : null;
      Paint paint = (Paint)this.zzb;
      paint.setColorFilter(filter);
   }

   public void setStrokeWidth(float value) {
      Paint paint = (Paint)this.zzb;
      paint.setStrokeWidth(value);
   }

   public void setFilterQuality_vDHp3xo(int value) {
      // Any nonzero quality turns bitmap filtering on.
      boolean filterBitmap = value != 0;
      Paint paint = (Paint)this.zzb;
      paint.setFilterBitmap(filterBitmap);
   }

   /**
    * Only 1 selects STROKE; every other value gives FILL.
    */
   public void setStyle_k9PVt8s(int value) {
      Paint.Style style;
      if (value == 1) {
         style = Paint.Style.STROKE;
      } else {
         style = Paint.Style.FILL;
      }

      ((Paint)this.zzb).setStyle(style);
   }

   /**
    * Values other than 1 and 2 give BUTT.
    */
   public void setStrokeCap_BeK7IIE(int value) {
      Paint.Cap cap;
      if (value == 2) {
         cap = Paint.Cap.SQUARE;
      } else if (value == 1) {
         cap = Paint.Cap.ROUND;
      } else if (value == 0) {
         cap = Paint.Cap.BUTT;
      } else {
         cap = Paint.Cap.BUTT;
      }

      ((Paint)this.zzb).setStrokeCap(cap);
   }

   /**
    * Converts the packed long color to an ARGB int before setting it.
    */
   public void setColor_8_81llA(long value) {
      int v = ColorKt.toArgb_8_81llA(value);
      ((Paint)this.zzb).setColor(v);
   }

   /**
    * Values other than 1 and 2 give MITER.
    */
   public void setStrokeJoin_Ww9F2mQ(int value) {
      Paint.Join join;
      if (value == 0) {
         join = Paint.Join.MITER;
      } else if (value == 2) {
         join = Paint.Join.BEVEL;
      } else if (value == 1) {
         join = Paint.Join.ROUND;
      } else {
         join = Paint.Join.MITER;
      }

      ((Paint)this.zzb).setStrokeJoin(join);
   }

   @Override
   public void onSuccess(Object result) {
      Bundle bundle = (Bundle)result;
      zzh castHelper = (zzh)this.zzc;
      SessionManager sessionManager = castHelper.zzf;
      zzae.checkNotNull(sessionManager);
      String applicationId = (String)this.zzb;
      int i = this.zza;
      zzbn mediaRouterStateManager = castHelper.zzg;
      // Types 2 and 3 add a session listener to the session manager and, when a media router state
      // manager exists, to its callback list; that step must run on the main thread.
      switch (i) {
         case 2:
         case 3:
            zzaf zzafVar = castHelper.zzh;
            Request sessionListener = new Request(castHelper, zzafVar, applicationId);
            sessionManager.addSessionManagerListener(new zzj(2, sessionListener));
            if (mediaRouterStateManager != null) {
               zzk callback = new zzk(1, sessionListener);
               zzbn.zza.d("register callback = %s", new Object[]{callback});
               zzae.checkMainThread("Must be called from the main thread.");
               mediaRouterStateManager.zzc.add(callback);
            }
      }

      // Types 1 and 2 add a session monitor built from the preferences and the bundle, so type 2
      // registers both listeners; other types register nothing.
      switch (i) {
         case 1:
         case 2:
            Object callTimeTracker = zzl.zza;
            SharedPreferences preferences = (SharedPreferences)this.zzd;
            zzl sessionMonitor = new zzl(preferences, castHelper, castHelper.zzh, bundle, applicationId);
            sessionManager.addSessionManagerListener(new zzj(0, sessionMonitor));
            if (mediaRouterStateManager != null) {
               zzk callback = new zzk(0, sessionMonitor);
               zzbn.zza.d("register callback = %s", new Object[]{callback});
               zzae.checkMainThread("Must be called from the main thread.");
               mediaRouterStateManager.zzc.add(callback);
            }
      }

   }

   /**
    * Flow-settings role: stores the flow, buffer capacity, overflow policy and context; no method
    * here reads them.
    */
   public AdError(int capacity, CoroutineContext context, BufferOverflow onBufferOverflow, Flow flow) {
      this.$r8$classId = 7;
      this.zzb = flow;
      this.zza = capacity;
      this.zzc = onBufferOverflow;
      this.zzd = context;
   }
}
