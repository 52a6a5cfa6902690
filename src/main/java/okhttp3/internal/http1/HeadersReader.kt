/*
 * Packs several unrelated roles into one class, and the constructor used decides which role an
 * instance plays. `source` holds the collaborator for that role, and `headerLimit` holds a number
 * whose meaning changes with it. As a header reader, it pulls lines from a buffered source until a
 * blank line while spending a byte budget. As a bit set, each node keeps 64 bits in `headerLimit`
 * and links to the next node through `source`, which is created on demand. Other roles forward
 * reads to a wrapped object and shift the reported positions by an offset, throttle and send an
 * app-settings request, and pass failures or SQLite updates on using the stored number.
 */
package okhttp3.internal.http1

import android.content.Context
import android.content.pm.PackageManager
import android.database.sqlite.SQLiteDatabase
import android.os.SystemClock
import android.text.TextUtils

import androidx.compose.foundation.gestures.Orientation

import coil.network.RealNetworkObserver

import com.google.android.gms.ads.internal.client.zzba
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel
import com.google.android.gms.ads.internal.util.client.zzo
import com.google.android.gms.ads.internal.util.zze
import com.google.android.gms.ads.internal.util.zzj
import com.google.android.gms.ads.internal.zzt
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.cast.internal.zzav
import com.google.android.gms.cast.internal.zzd
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.internal.zzae
import com.google.android.gms.common.util.DefaultClock
import com.google.android.gms.common.wrappers.Wrappers
import com.google.android.gms.internal.ads.zzafp
import com.google.android.gms.internal.ads.zzafz
import com.google.android.gms.internal.ads.zzagb
import com.google.android.gms.internal.ads.zzahb
import com.google.android.gms.internal.ads.zzahh
import com.google.android.gms.internal.ads.zzahk
import com.google.android.gms.internal.ads.zzbhv
import com.google.android.gms.internal.ads.zzbiq
import com.google.android.gms.internal.ads.zzcey
import com.google.android.gms.internal.ads.zzcfr
import com.google.android.gms.internal.ads.zzcfw
import com.google.android.gms.internal.ads.zzcj
import com.google.android.gms.internal.ads.zzcqo
import com.google.android.gms.internal.ads.zzdh
import com.google.android.gms.internal.ads.zzdzl
import com.google.android.gms.internal.ads.zzejh
import com.google.android.gms.internal.ads.zzeo
import com.google.android.gms.internal.ads.zzfok
import com.google.android.gms.internal.ads.zzfpw
import com.google.android.gms.internal.ads.zzfqj
import com.google.android.gms.internal.ads.zzfu
import com.google.android.gms.internal.ads.zzidw
import com.google.android.gms.internal.ads.zzidy
import com.google.android.gms.internal.ads.zzimh
import com.google.android.gms.internal.ads.zzyq
import com.google.android.gms.tasks.OnFailureListener

import java.util.ArrayList

import okhttp3.Headers

import okio.RealBufferedSource

import org.json.JSONObject

/** Reads a sequence of headers into a header block.  */
class HeadersReader : zzafz, zzagb, zzfok, OnFailureListener  {
    /**
     * Typed as Any? because it holds a different collaborator per role: the next bit-set node, a
     * RealBufferedSource, a zzafp, a zzyq, a Context, and so on. Each method casts it to the type
     * its role expects.
     */
    var source: Any? = null
    /**
     * One field with several meanings: the remaining header byte budget, the 64-bit word of a
     * bit-set node, the offset subtracted from positions, the time of the last settings fetch, or
     * a value handed to callbacks.
     */
    var headerLimit: Long = 0
    /**
     * Only toString reads this field, and it prints bits only when the value is 2.
     */
    val classId: Int

    constructor(headerLimit: Long, source: Any?, classId: Int) {
        this.classId = classId
        this.headerLimit = headerLimit
        this.source = source
    }

    /**
     * Same fields as the constructor above, with the parameter order swapped so the two overloads
     * can be told apart.
     */
    constructor(source: Any?, headerLimit: Long, classId: Int) {
        this.classId = classId
        this.source = source
        this.headerLimit = headerLimit
    }

    constructor(i: Int) {
        this.classId = i
        // ensureNext builds nodes with 2, which falls to the else branch, so a new node starts
        // with an all-zero word and no next node.
        when (i) {
            3 -> {}
            8 -> this.source = ArrayList<Any?>()
            10 -> {
                this.source = null
                this.headerLimit = -1L
            }
            else -> this.headerLimit = 0L
        }
    }

    constructor(headers: zzafp, limit: Long) {
        this.classId = 5
        this.source = headers
        // Requires the wrapped object's zzd to be at least `limit`, so the values that zzn
        // subtracts from start out non-negative.
        zzdh.zza(headers.zzd >= limit)
        this.headerLimit = limit
    }

    constructor(clock: DefaultClock) {
        this.classId = 11
        zzae.checkNotNull(clock)
        this.source = clock
    }

    constructor(source: RealBufferedSource) {
        this.classId = 0
        this.source = source
        // Caps a whole header block at 0x40000 bytes (256 KiB) across all its lines.
        this.headerLimit = 0x40000L
    }

    constructor(source: Orientation) {
        this.classId = 1
        this.source = source
        this.headerLimit = 0L
    }

    /**
     * Counts set bits at positions below `pos`. For example, a word of 0b1011 with pos 2 is masked
     * to 0b11 and gives 2. Past 64, it adds this word's full count to a recursive call on the next
     * node with pos - 64.
     */
    fun countOnesBefore(pos: Int): Int {
        val next = source as HeadersReader?
        return if (next == null) {
            // Else, this is a leaf. Mask out the bits that we don't want to count.
            if (pos >= 64) {
                // A leaf has nothing beyond it, so any pos of 64 or more counts the whole word.
                // The mask is skipped here because 1L shl 64 would wrap around to 1.
                java.lang.Long.bitCount(headerLimit)
            } else {
                java.lang.Long.bitCount(headerLimit and ((1L shl pos) - 1L))
            }
        } else if (pos < 64) {
            java.lang.Long.bitCount(headerLimit and ((1L shl pos) - 1L))
        } else {
            // Combine this level with the next one.
            next.countOnesBefore(pos - 64) + java.lang.Long.bitCount(headerLimit)
        }
    }

    /**
     * Positions of 64 and up go down the chain with 64 subtracted at each node, and missing nodes
     * are created along the way.
     */
    fun set(pos: Int) {
        if (pos >= 64) {
            ensureNext()
            (this.source as HeadersReader).set(pos - 64)
        } else {
            headerLimit = headerLimit or (1L shl pos)
        }
    }

    fun clear(pos: Int) {
        // Unlike set, clear creates no nodes: clearing past the end of the chain does nothing,
        // since those bits already read as zero.
        if (pos >= 64) {
            (this.source as HeadersReader?)?.clear(pos - 64)
        } else {
            headerLimit = headerLimit and (1L shl pos).inv()
        }
    }

    fun get(pos: Int): Boolean {
        return if (pos >= 64) {
            // Reading past the end still creates a zero node, so get can make the chain longer.
            ensureNext()
            (this.source as HeadersReader).get(pos - 64)
        } else {
            headerLimit and (1L shl pos) != 0L
        }
    }

    /**
     * Shifts every bit at `pos` and above up by one place, writes `value` at `pos`, and pushes bit
     * 63 into the next node.
     */
    fun insert(pos: Int, value: Boolean) {
        if (pos >= 64) {
            ensureNext()
            (this.source as HeadersReader).insert(pos - 64, value)
            return
        }

        // The top bit is carried over into the next node.
        val carry = headerLimit and Long.MIN_VALUE != 0L
        val low = (1L shl pos) - 1L
        // Moves the bits at and above pos up one place and keeps the lower bits. For example,
        // 0b1101 with pos 1 becomes 0b11001 before bit 1 is written.
        headerLimit = (headerLimit and low.inv()) shl 1 or (headerLimit and low)
        if (value) {
            set(pos)
        } else {
            clear(pos)
        }
        // The insert goes on whenever a next node exists, even if the carry is false, so that
        // every later node also shifts by one.
        if (carry || this.source != null) {
            ensureNext()
            (this.source as HeadersReader).insert(0, carry)
        }
    }

    /**
     * Removes the bit at `pos`, returns it, and shifts all higher bits down one place, including
     * across nodes.
     */
    fun remove(pos: Int): Boolean {
        if (pos >= 64) {
            ensureNext()
            return (this.source as HeadersReader).remove(pos - 64)
        }

        // Extract the result bit. We'll need to shift bits from the next node into this one later.
        val root = 1L shl pos
        val result = headerLimit and root != 0L
        headerLimit = headerLimit and root.inv()

        // Shift the left half to the right.
        val mask = root - 1L // Everything below pos.
        // The removed bit was cleared first, so rotating the upper part right moves a zero into
        // bit 63. For example, 0b10110 with pos 1 gives 0b1010.
        headerLimit = headerLimit and mask or (java.lang.Long.rotateRight(headerLimit and mask.inv(), 1))

        // Shift the next node's 0 bit onto this node's 63 bit.
        if (this.source != null) {
            // Fills the free bit 63 with the next node's lowest bit. The next node then drops that
            // bit, which repeats the same step further down the chain.
            if ((this.source as HeadersReader).get(0)) {
                set(63)
            }
            (this.source as HeadersReader).remove(0)
        }
        return result
    }

    fun ensureNext() {
        if (this.source == null) {
            source = HeadersReader(2)
        }
    }

    /** Clears all bits.  */
    fun reset() {
        // Zeroes the words but keeps the nodes in the chain.
        headerLimit = 0
        (this.source as HeadersReader?)?.reset()
    }

    override fun toString(): String {
        if (classId != 2 ) return super.toString()
        // The next node's bits are printed first, then "xx", then this word in binary without
        // leading zeros, so the higher positions appear on the left.
        return if (this.source == null) {
            java.lang.Long.toBinaryString(headerLimit)
        } else this.source.toString() + "xx" + java.lang.Long.toBinaryString(headerLimit)
    }

    /** Reads headers from `source`.  */
    fun readHeaders(): Headers {
        val headers = Headers.Builder()
        // parse the result headers until the first blank line
        var line: String?
        while (true) {
            // Throws if no newline arrives within the remaining budget, which stops an oversized
            // header block.
            line = (this.source as RealBufferedSource).readUtf8LineStrict(headerLimit)
            // Subtracting the length of each line makes the limit apply to the whole block, not to
            // each line.
            headerLimit -= line.length.toLong()
            if (line.isEmpty()) {
                break
            }
            // The search starts at index 1 so that a leading colon is kept in the name. For
            // example, ":authority:x" gives the name ":authority" and the value "x".
            val index = line.indexOf(':', 1)
            if (index != -1) {
                headers.addLenient(line.substring(0, index), line.substring(index + 1))
            } else if (line[0] == ':') {
                // A leading colon means the header name is empty.
                headers.addLenient("", line.substring(1))
            } else {
                // No colon: the whole line is the value.
                headers.addLenient("", line)
            }
        }
        // The loop ends only at the empty line, so the line terminator after the last header has
        // been used up.
        return headers.build()
    }

    /**
     * This method and the ones below forward to the wrapped zzafp. The versions that take no flag
     * pass false for it.
     */
    override fun zza(offset: Int, buffer: ByteArray?, length: Int): Int {
        return (this.source as zzafp).zza(offset, buffer, length)
    }

    override fun zzb(buffer: ByteArray, offset: Int, length: Int, allowEndOfInput: Boolean): Boolean {
        return (this.source as zzafp).zzb(buffer, offset, length, allowEndOfInput)
    }

    override fun zzc(offset: Int, buffer: ByteArray, length: Int) {
        (this.source as zzafp).zzb(buffer, offset, length, false)
    }

    override fun zzf(length: Int) {
        (this.source as zzafp).zze(length, false)
    }

    override fun zzh(buffer: ByteArray?, offset: Int, length: Int, allowEndOfInput: Boolean): Boolean {
        return (this.source as zzafp).zzh(buffer, offset, length, allowEndOfInput)
    }

    override fun zzi(offset: Int, buffer: ByteArray, length: Int) {
        (this.source as zzafp).zzh(buffer, offset, length, false)
    }

    override fun zzk(length: Int) {
        (this.source as zzafp).zzj(length, false)
    }

    /**
     * Resets zzf on the wrapped object to zero.
     */
    override fun zzl() {
        (this.source as zzafp).zzf = 0
    }

    override fun zzm(): Long {
        // The three position getters subtract the offset given at construction. For example, zzd
        // of 1000 with an offset of 200 gives zzn 800.
        return (this.source as zzafp).zzm() - headerLimit
    }

    override fun zzn(): Long {
        return (this.source as zzafp).zzd - headerLimit
    }

    override fun zzo(): Long {
        return (this.source as zzafp).zzc - headerLimit
    }

    override fun zzu(id: Int, type: Int): zzahk {
        return (this.source as zzyq).zzu(id, type)
    }

    override fun zzv(): Unit {
        (this.source as zzyq).zzv()
    }

    override fun zzw(inner: zzahb): Unit {
       // Wraps `inner` together with this instance before handing it on to the wrapped zzyq.
       val wrapper = zzahh(this, inner, inner)
        (this.source as zzyq).zzw(wrapper)
    }

    fun zzc(
        context: Context?,
        versionInfo: VersionInfoParcel,
        sameSession: Boolean,
        currentSettings: zzcey?,
        packageName: String?,
        adUnitId: String?,
        webViewObserver: zzcqo?,
        platformThreadLock: zzfqj,
        npaOnlyThreadLock: zzdzl?,
        requestNpaCachedOnly: Long?,
        debugBuild: Boolean
    ) {
        val instance = zzt.zza

        // Throttle repeated fetches within five seconds.
        if ((SystemClock.elapsedRealtime() - headerLimit) < 5000) {
            zzo.zzi("Not retrying to fetch app settings")
            return
        }

        // The time is recorded before the remaining checks, so a call that returns early below
        // still starts the five-second wait.
        headerLimit = SystemClock.elapsedRealtime()

        // Skips the fetch when the stored settings are non-empty, are no older than the limit in
        // flag zzfb, and have zzh set.
        if (currentSettings != null && !TextUtils.isEmpty(currentSettings.zze)) {
            val elapsed = System.currentTimeMillis() - currentSettings.zzf
            val maxAge = zzba.zza.zzd.zzd(zzbiq.zzfb) as Long
            if (elapsed <= maxAge && currentSettings.zzh) return
        }

        if (context == null) {
            zzo.zzi("Context not provided to fetch application settings")
            return
        }

        if (TextUtils.isEmpty(packageName) && TextUtils.isEmpty(adUnitId)) {
            zzo.zzi("App settings could not be fetched. Required parameters missing")
            return
        }

        // Keeps the application context when there is one, so later casts of `source` use a
        // long-lived context.
        source = context.applicationContext ?: context

        val span = zzfpw.zzn(context, 4)
        span.zza()

        val settingsFunction = (instance.zzs.zzb(
            source as Context,
            versionInfo,
            platformThreadLock
        )).zza("google.afma.config.fetchAppSettings", zzcj.zza_3, zzcj.zza_3)
        try {
            // Only one id is sent: app_id when packageName is set, otherwise ad_unit_id.
            val appInfo = JSONObject().apply {
                when {
                    !TextUtils.isEmpty(packageName) -> put("app_id", packageName)
                    !TextUtils.isEmpty(adUnitId) -> put("ad_unit_id", adUnitId)
                }

                put("is_init", sameSession)
                put("pn", context.packageName)

                put(
                    "experiment_ids",
                    TextUtils.join(",",  zzba.zza.zzb.zze_3())
                )

                put("js", versionInfo.afmaVersion)
                if (zzba.zza.zzd.zzd(zzbiq.zzkU) as Boolean) {
                    put("inspector_enabled", debugBuild)
                }

                // A missing package is only logged, and the request is still sent without a
                // "version" entry.
                try {
                    (source as Context).applicationInfo?.let {
                        Wrappers.packageManager(context).getPackageInfo(0 , it.packageName)?.let{
                            put("version", it.versionCode)
                        }

                    }
                } catch (e: PackageManager.NameNotFoundException) {
                    zze.zza("Error fetching PackageInfo.")
                }
            }

            val future = settingsFunction.zzb(appInfo)
            val callback = com.google.android.gms.ads.internal.zzd(requestNpaCachedOnly, npaOnlyThreadLock, span, platformThreadLock)

            // Chains the callback onto the request future and runs it on the executor zzcfr.zzh,
            // which the listeners below also use.
            val resultFuture = zzimh.zzj(
                future,
                callback,
                zzcfr.zzh
            )

            webViewObserver?.also{(future as zzcfw).zza.addListener(it, zzcfr.zzh)}

            // The extra listener is attached only when a start time for the cached request was
            // supplied.
            if (requestNpaCachedOnly != null) {
                val latencyTask = com.google.android.gms.ads.zza(npaOnlyThreadLock, requestNpaCachedOnly, 15)
                (future as zzcfw).zza.addListener(latencyTask, zzcfr.zzh)
            }

            // A flag chooses between attaching a listener that runs a named task and registering
            // the future under the same name.
            if (zzba.zza.zzd.zzd(zzbiq.zziG) as Boolean) {
                val task = zzfu("ConfigLoader.maybeFetchNewAppSettings", 5)
                resultFuture.addListener(zzeo(resultFuture, task, 21), zzcfr.zzh)
            } else {
                zzidw.zza(resultFuture,"ConfigLoader.maybeFetchNewAppSettings",zzcfr.zzh)
            }
        } catch (e: Exception) {
            // Any failure while building or sending the request is logged, recorded on the span,
            // marked as unsuccessful, and passed to platformThreadLock.
            zzo.zzg("Error requesting application settings", e)
            span.zzj(e)
            span.zzd(false)
            platformThreadLock.zzb(span.zzm())
        }
    }
    override fun onFailure(e: Exception) {
        // Code 13 is used when the exception is not an ApiException. Otherwise the code comes from
        // the exception's status.
        var statusCode = 13
        if (e is ApiException) {
            val status = e.mStatus
            statusCode = status.zza
        }
        ((((this.source as RealNetworkObserver).networkCallback as RemoteMediaClient).zzd as zzd).zzb as List<zzav>).forEach {
            // Sends the stored number and the status code to every zzav listener in the list.
            it.zzd(headerLimit,statusCode,null)
        }
    }
    companion object {
        @JvmStatic
        fun zzf(npaOnlyThreadLock: zzdzl?, eventName: String, startTime: Long) {
            // Records an event with action "lat_init" and maps eventName to startTime as a decimal
            // string. Nothing is recorded when the lock is null or flag zzof is off.
            if (npaOnlyThreadLock != null && (zzba.zza.zzd.zzd(zzbiq.zzof) as Boolean)) {
                val event = npaOnlyThreadLock.zza()
                event.zzc("action", "lat_init")
                event.zzc(eventName, java.lang.Long.toString(startTime))
                event.zzd_4()
            }
        }
    }

    /**
     * Used as a database callback, and it always returns null.
     */
    override fun zza_5(o: Any?): Any? {
        val db = o as SQLiteDatabase
        // Does nothing to the database when zzx reports true.
        if((((source as zzejh).zza as zzj)).zzx()) return null
        val builder: zzidy = zzbhv.zzaf.zza.`zzz$1`()
        builder.zzbg()
        (builder.zza as zzbhv.zzaf.zza).zzas(headerLimit)
        // Builds a message holding headerLimit and serializes it to bytes, which are stored below.
        val bytes = (builder.zzbm() as zzbhv.zzaf.zza).zzaN()
        // Increments the total_requests counter by one in place.
        db.execSQL("UPDATE offline_signal_statistics SET value = value+1 WHERE statistic_name = 'total_requests'")
        // Writes the serialized bytes under the headerLimit value.
        zzcj.zze(db, headerLimit, bytes)
        return null
    }
}
