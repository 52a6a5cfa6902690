/*
 * Rebuilds objects of thirty different types from a Parcel, and a single classId passed to the
 * constructor picks which one. createFromParcel and newArray branch on that same id and must stay
 * paired, so that each id yields instances and arrays of one type; any id outside 0 to 28 falls
 * through to zzl in both. Ids 0 to 21 either read values in a fixed sequence or hand the parcel to
 * the type's own constructor, so every read must match the order the writer used. Ids 22 and up
 * read an object whose fields each start with a header int, can arrive in any order and end at a
 * known position, which lets unrecognised fields be skipped.
 */
package androidx.fragment.app

import android.content.Intent
import android.content.IntentSender
import android.media.MediaDescription
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.RatingCompat
import android.support.v4.os.ResultReceiver

import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.appcompat.widget.ActionMenuPresenter
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.widget.NestedScrollView
import androidx.navigation.NavBackStackEntryState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager.LazySpanLookup
import androidx.room.Room
import androidx.versionedparcelable.ParcelImpl

import coil.memory.MemoryCache

import com.google.android.gms.ads.formats.AdManagerAdViewOptions
import com.google.android.gms.ads.formats.PublisherAdViewOptions
import com.google.android.gms.ads.internal.offline.buffering.zza
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel
import com.google.android.gms.ads.internal.overlay.zzc
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel
import com.google.android.gms.ads.internal.util.zzba
import com.google.android.gms.ads.internal.zzl

import java.util.ArrayList
import java.util.LinkedHashMap

/**
 * Shared Parcelable creator; [classId] selects which type is read and created.
 */
class FragmentStateCreator(val classId: Int) : Parcelable.Creator<Any> {
    /**
     * Reads one object of the type chosen by classId, starting at the parcel's current position.
     * Each branch returns from inside the when, and the only state kept is the immutable classId,
     * so one instance can serve any number of reads.
     */
    override fun createFromParcel(input: Parcel?): Any? {
        // classId is fixed at construction, so a given instance always takes the same branch;
        // values above 28 or below 0 go to the else branch.
        when (classId) {
            // Here and for ids 1, 3, 5, 11, 12, 16 and 20 the type's own parcel constructor
            // consumes the data, so the layout it expects is set by that constructor and not by
            // this method.
            0 ->
                return FragmentState(input!!)
            1 ->
                return MediaBrowserCompat.MediaItem(input!!)
            // The bytes are first read as a platform MediaDescription through its CREATOR and then
            // converted, so the stream must hold the platform layout, not a compat-specific one.
            2 -> {
                return MediaDescriptionCompat.fromMediaDescription(
                    MediaDescription.CREATOR.createFromParcel(input)
                )
            }
            3 ->
                return MediaMetadataCompat(input!!)
            // Kotlin evaluates constructor arguments left to right, so the int is read before the
            // float; swapping the two arguments would swap the reads and misread the stream.
            4 ->
                return RatingCompat(input!!.readInt(), input.readFloat())
            5 ->
                return ResultReceiver(input!!)
            6 -> {
                // The result code is written first but is the second constructor argument, so it
                // is held in a local before the intent is read.
                val resultCode = input!!.readInt()
                // A flag int comes before the optional Intent: any non-zero value means an Intent
                // follows, zero means none. For example the ints -1 then 0 give an ActivityResult
                // with a null intent and result code -1, and nothing more is read.
                val intent = if (input.readInt() != 0) {
                    Intent.CREATOR.createFromParcel(input)
                } else {
                    null
                }
                return ActivityResult(intent, resultCode)
            }
            // Arguments are read left to right: an IntentSender that must be present or the !!
            // throws NullPointerException, then an Intent that may be null, then two ints passed
            // positionally as the third and fourth constructor arguments.
            7 ->
                return IntentSenderRequest(
                    input!!.readParcelable<IntentSender>(IntentSender::class.java.classLoader)!!,
                    input.readParcelable(Intent::class.java.classLoader), input.readInt(),
                    input.readInt()
                )
            // Built with the no-argument constructor, so the one value taken from the parcel is
            // the int for openSubMenuId.
            8 ->
                return ActionMenuPresenter.SavedState().apply {
                    this.openSubMenuId = input!!.readInt()
                }
            // The parcel constructor reads its share first, so the extra field below must come
            // after it in the stream, matching the order it was written.
            9 ->
                return AppCompatSpinner.SavedState(input!!).apply {
                    // Any non-zero byte counts as true, so both 1 and 2 give true and only 0 gives
                    // false.
                    this.mShowDropdown = input.readByte().toInt() != 0
                }
            // Same shape as id 9: the constructor reads first, then one int for scrollPosition.
            10 ->
                return NestedScrollView.SavedState(input!!).apply {
                    this.scrollPosition = input.readInt()
                }
            11 ->
                return BackStackRecordState(input!!)
            12 ->
                return BackStackState(input!!)
            // Two reads in fixed order: a string for mWho, which may be null, then the request
            // code.
            13 ->
                return FragmentManager.LaunchedFragmentInfo().apply {
                    this.mWho = input!!.readString()
                    this.mRequestCode = input.readInt()
                }
            // The three defaults set first are all overwritten by the reads below, so after this
            // branch each field holds exactly what the parcel supplied.
            14 ->
                return FragmentManagerState().apply {
                    this.mPrimaryNavActiveWho = null
                    this.mBackStackStateKeys = ArrayList<String?>()
                    this.mBackStackStates = ArrayList<BackStackState?>()

                    // These eight reads must follow the exact order the state was written in;
                    // inserting or moving one shifts every later field onto the wrong bytes.
                    this.mActive = input!!.createStringArrayList()
                    this.mAdded = input.createStringArrayList()
                    // Back stack records come back as an array through
                    // BackStackRecordState.CREATOR, while the later back stack states come back as
                    // a list through BackStackState.CREATOR.
                    this.mBackStack = input.createTypedArray(BackStackRecordState.CREATOR)
                    this.mBackStackIndex = input.readInt()
                    this.mPrimaryNavActiveWho = input.readString()
                    this.mBackStackStateKeys = input.createStringArrayList()
                    this.mBackStackStates = input.createTypedArrayList(BackStackState.CREATOR)
                    this.mLaunchedFragments =
                        input.createTypedArrayList(FragmentManager.LaunchedFragmentInfo.CREATOR)
                }
            // The constructor reads first, then the current tab string, which may be null.
            15 ->
                return FragmentTabHost.SavedState(input!!).apply {
                    this.curTab = input.readString()
                }
            16 ->
                return NavBackStackEntryState(input!!)
            // The two anchor ints are read in order, position then offset.
            17 ->
                return LinearLayoutManager.SavedState().apply {
                    this.mAnchorPosition = input!!.readInt()
                    this.mAnchorOffset = input.readInt()
                    // The flag is true only when the stored int is exactly 1; any other value,
                    // including 2, gives false.
                    this.mAnchorLayoutFromEnd = input.readInt() == 1
                }
            18 -> {
                return LazySpanLookup.FullSpanItem().apply {
                    this.mPosition = input!!.readInt()
                    mGapDir = input.readInt()
                    mHasUnwantedGapAfter = input.readInt() == 1
                    // The span count is sent ahead of the array so the reader knows whether to
                    // allocate one at all.
                    val spanCount = input.readInt()

                    // With a count of 0 or below no array is created or read here, and mGapPerSpan
                    // keeps whatever value the new item started with.
                    if (spanCount > 0) {
                        mGapPerSpan = IntArray(spanCount)
                        // readIntArray fills an array that already exists, so the array is sized
                        // from the count read just before; a count of 3 allocates three ints and
                        // reads them in place.
                        input.readIntArray(mGapPerSpan!!)
                    }
                }
            }
            19 -> {
                return StaggeredGridLayoutManager.SavedState().apply {
                    this.mAnchorPosition = input!!.readInt()
                    mVisibleAnchorPosition = input.readInt()
                    // Unlike the gap count in id 18, both sizes are stored on the state itself, so
                    // they stay set even when zero or negative, while their arrays are allocated
                    // and read only for positive sizes.
                    mSpanOffsetsSize = input.readInt()

                    if (mSpanOffsetsSize > 0) {
                        mSpanOffsets = IntArray(mSpanOffsetsSize)
                        input.readIntArray(mSpanOffsets!!)
                    }

                    // The lookup size is read only after the offsets array has been consumed,
                    // because in the stream it follows the offsets.
                    mSpanLookupSize = input.readInt()

                    if (mSpanLookupSize > 0) {
                        mSpanLookup = IntArray(mSpanLookupSize)
                        input.readIntArray(mSpanLookup!!)
                    }

                    // Three flags follow, each true only for the int 1, in the order reverse
                    // layout, anchor from end, last layout RTL.
                    mReverseLayout = input.readInt() == 1
                    mAnchorLayoutFromEnd = input.readInt() == 1
                    mLastLayoutRTL = input.readInt() == 1
                    // readArrayList rebuilds the items with the given class loader; the as? cast
                    // turns a null or non-ArrayList result into a null field instead of throwing.
                    mFullSpanItems = input.readArrayList(
                        LazySpanLookup.FullSpanItem::class.java.classLoader
                    ) as? ArrayList<LazySpanLookup.FullSpanItem>
                }
            }
            20 ->
                return ParcelImpl(input!!)
            21 -> {
                val key = input!!.readString()!!
                // The key string must be present, then a count of extra entries follows. With a
                // count of 2 the next four strings are read as key, value, key, value, and
                // LinkedHashMap keeps them in that order. A count of 0 gives an empty map, and a
                // negative count makes the LinkedHashMap constructor throw
                // IllegalArgumentException before any pair is read.
                val count = input.readInt()
                return MemoryCache.Key(
                    key, LinkedHashMap<String, String>(count).apply {
                        // The arguments of put are evaluated left to right, so the first string of
                        // each pair is the key; a repeated key keeps only its last value but still
                        // consumes both strings.
                        for (i in 0 until count) {
                            this.put(
                                input.readString()!!,
                                input.readString()!!
                            )
                        }
                    })
            }
            22 -> {
                // The returned value is used as the end position of this object: the loop reads
                // fields until dataPosition reaches it, and ensureAtEnd is then called with the
                // same value.
                val validateObjectHeader = Room.validateObjectHeader(input)
                var enabled = false

                while (input!!.dataPosition() < validateObjectHeader) {
                    // Each header int both selects the field and is passed on to the matching Room
                    // reader along with the parcel. For example a header whose low 16 bits are 1
                    // sets enabled, while any other id goes to skipUnknownField so the loop can
                    // move past that field.
                    val parcheable = input.readInt()

                    // The field id is the low 16 bits of the header
                    when (parcheable and 0xFFFF) {
                        // If id 1 is absent, enabled stays false; if it appears twice, the later
                        // value wins, as in every tagged branch below.
                        1 ->
                            enabled = Room.readBoolean(
                                input,
                                parcheable
                            )
                        else ->
                            Room.skipUnknownField(
                                input,
                                parcheable
                            )
                    }
                }

                Room.ensureAtEnd(input, validateObjectHeader)
                return AdManagerAdViewOptions(enabled)
            }
            // Same tagged-field loop as id 22, with ids 1 to 3 filling the flag and two binders; a
            // binder whose id never appears stays null.
            23 -> {
                val validateObjectHeader = Room.validateObjectHeader(input)
                var enabled = false
                var binder1: IBinder? = null
                var binder2: IBinder? = null

                while (input!!.dataPosition() < validateObjectHeader) {
                    val parcheable = input.readInt()

                    when (parcheable and 0xFFFF) {
                        1 ->
                            enabled = Room.readBoolean(
                                input,
                                parcheable
                            )
                        2 ->
                            binder1 = Room.readIBinder(
                                input,
                                parcheable
                            )
                        3 ->
                            binder2 = Room.readIBinder(
                                input,
                                parcheable
                            )
                        else ->
                            Room.skipUnknownField(
                                input,
                                parcheable
                            )
                    }
                }

                Room.ensureAtEnd(input, validateObjectHeader)
                return PublisherAdViewOptions(enabled, binder1, binder2)
            }
            // Three optional strings under ids 1, 2 and 3, passed to zza in id order; any one that
            // is absent stays null.
            24 -> {
                val validateObjectHeader = Room.validateObjectHeader(input)
                var string1: String? = null
                var string2: String? = null
                var string3: String? = null

                while (input!!.dataPosition() < validateObjectHeader) {
                    val parcheable = input.readInt()

                    when (parcheable and 0xFFFF) {
                        1 ->
                            string1 = Room.createString(
                                input,
                                parcheable
                            )
                        2 ->
                            string2 = Room.createString(
                                input,
                                parcheable
                            )
                        3 ->
                            string3 = Room.createString(
                                input,
                                parcheable
                            )
                        else ->
                            Room.skipUnknownField(
                                input,
                                parcheable
                            )
                    }
                }

                Room.ensureAtEnd(input, validateObjectHeader)
                return zza(
                    string1,
                    string2,
                    string3
                )
            }
            25 -> {
                // Recognised ids here start at 2, so a field tagged 1 is not read as data and goes
                // through skipUnknownField like any other unknown id. Ids 2 to 8 fill the seven
                // strings in order, 9 an Intent, 10 a binder, 11 a flag and 12 a bundle.
                val validateObjectHeader = Room.validateObjectHeader(input)
                var string1: String? = null
                var string2: String? = null
                var string3: String? = null
                var string4: String? = null
                var string5: String? = null
                var string6: String? = null
                var string7: String? = null
                var parcelable: Intent? = null
                var binder: IBinder? = null
                var bundle: Bundle? = null
                var bool = false

                while (input!!.dataPosition() < validateObjectHeader) {
                    val parcheable = input.readInt()

                    when (parcheable and 0xFFFF) {
                        2 ->
                            string1 = Room.createString(
                                input,
                                parcheable
                            )
                        3 ->
                            string2 = Room.createString(
                                input,
                                parcheable
                            )
                        4 ->
                            string3 = Room.createString(
                                input,
                                parcheable
                            )
                        5 ->
                            string4 = Room.createString(
                                input,
                                parcheable
                            )
                        6 ->
                            string5 = Room.createString(
                                input,
                                parcheable
                            )
                        7 ->
                            string6 = Room.createString(
                                input,
                                parcheable
                            )
                        8 ->
                            string7 = Room.createString(
                                input,
                                parcheable
                            )
                        // The Intent is built through Intent.CREATOR and cast back, so when id 9
                        // never appears the variable stays null rather than holding an empty
                        // Intent.
                        9 ->
                            parcelable = Room.createParcelable(
                                input,
                                parcheable,
                                Intent.CREATOR
                            ) as Intent?
                        10 ->
                            binder = Room.readIBinder(
                                input,
                                parcheable
                            )
                        11 ->
                            bool = Room.readBoolean(
                                input,
                                parcheable
                            )
                        12 ->
                            bundle = Room.createBundle(
                                input,
                                parcheable
                            )
                        else ->
                            Room.skipUnknownField(
                                input,
                                parcheable
                            )
                    }
                }

                Room.ensureAtEnd(input, validateObjectHeader)
                // The constructor takes the flag before the bundle, matching ids 11 and 12, so its
                // arguments follow ascending field id.
                return zzc(
                    string1,
                    string2,
                    string3,
                    string4,
                    string5,
                    string6,
                    string7,
                    parcelable,
                    binder,
                    bool,
                    bundle
                )
            }
            26 -> {
                // Twenty-four values are gathered, one per recognised id from 2 to 30. Ids 1, 15
                // and 20 to 23 have no case, so fields carrying those ids are skipped and never
                // reach the constructor.
                val validateObjectHeader = Room.validateObjectHeader(input)
                var intentInfo: zzc? = null
                var binder1: IBinder? = null
                var binder2: IBinder? = null
                var binder3: IBinder? = null
                var binder4: IBinder? = null
                var string1: String? = null
                var bool1 = false
                var string2: String? = null
                var binder5: IBinder? = null
                var int1 = 0
                var int2 = 0
                var string3: String? = null
                var versionInfo: VersionInfoParcel? = null
                var string4: String? = null
                var overlayOptions: zzl? = null
                var binder6: IBinder? = null
                var string5: String? = null
                var string6: String? = null
                var string7: String? = null
                var binder7: IBinder? = null
                var binder8: IBinder? = null
                var binder9: IBinder? = null
                var bool2 = false
                var long1 = 0L

                while (input!!.dataPosition() < validateObjectHeader) {
                    val parcheable = input.readInt()

                    when (parcheable and 0xFFFF) {
                        // Nested objects are built through the CREATOR of their own type and cast
                        // back to it; a nested field that never appears leaves its variable null.
                        2 ->
                            intentInfo = Room.createParcelable(
                                input,
                                parcheable,
                                zzc.CREATOR
                            ) as zzc?
                        3 ->
                            binder1 = Room.readIBinder(
                                input,
                                parcheable
                            )
                        4 ->
                            binder2 = Room.readIBinder(
                                input,
                                parcheable
                            )
                        5 ->
                            binder3 = Room.readIBinder(
                                input,
                                parcheable
                            )
                        6 ->
                            binder4 = Room.readIBinder(
                                input,
                                parcheable
                            )
                        7 ->
                            string1 = Room.createString(
                                input,
                                parcheable
                            )
                        8 ->
                            bool1 = Room.readBoolean(
                                input,
                                parcheable
                            )
                        9 ->
                            string2 = Room.createString(
                                input,
                                parcheable
                            )
                        10 ->
                            binder5 = Room.readIBinder(
                                input,
                                parcheable
                            )
                        // The two ints and the long below default to 0 when their ids are missing,
                        // so an absent value cannot be told apart from a written zero.
                        11 ->
                            int1 = Room.readInt(
                                input,
                                parcheable
                            )
                        12 ->
                            int2 = Room.readInt(
                                input,
                                parcheable
                            )
                        13 ->
                            string3 = Room.createString(
                                input,
                                parcheable
                            )
                        // VersionInfoParcel is the same type that id 27 of this creator builds,
                        // here read as a nested field through its CREATOR.
                        14 ->
                            versionInfo = Room.createParcelable(
                                input,
                                parcheable,
                                VersionInfoParcel.CREATOR
                            ) as VersionInfoParcel?
                        16 ->
                            string4 = Room.createString(
                                input,
                                parcheable
                            )
                        17 ->
                            overlayOptions = Room.createParcelable(
                                input,
                                parcheable,
                                zzl.CREATOR
                            ) as zzl?
                        18 ->
                            binder6 = Room.readIBinder(
                                input,
                                parcheable
                            )
                        19 ->
                            string5 = Room.createString(
                                input,
                                parcheable
                            )
                        24 ->
                            string6 = Room.createString(
                                input,
                                parcheable
                            )
                        25 ->
                            string7 = Room.createString(
                                input,
                                parcheable
                            )
                        26 ->
                            binder7 = Room.readIBinder(
                                input,
                                parcheable
                            )
                        27 ->
                            binder8 = Room.readIBinder(
                                input,
                                parcheable
                            )
                        28 ->
                            binder9 = Room.readIBinder(
                                input,
                                parcheable
                            )
                        29 ->
                            bool2 = Room.readBoolean(
                                input,
                                parcheable
                            )
                        // long1 is the only 64-bit value in this object and is read with readLong,
                        // so it needs its own reader call, not readInt.
                        30 ->
                            long1 = Room.readLong(
                                input,
                                parcheable
                            )
                        else ->
                            Room.skipUnknownField(
                                input,
                                parcheable
                            )
                    }
                }

                Room.ensureAtEnd(input, validateObjectHeader)
                // The arguments follow ascending field id, not grouped by type, so a new field has
                // to be placed both in the when and at its id position in this list.
                return AdOverlayInfoParcel(
                    intentInfo,
                    binder1,
                    binder2,
                    binder3,
                    binder4,
                    string1,
                    bool1,
                    string2,
                    binder5,
                    int1,
                    int2,
                    string3,
                    versionInfo,
                    string4,
                    overlayOptions,
                    binder6,
                    string5,
                    string6,
                    string7,
                    binder7,
                    binder8,
                    binder9,
                    bool2,
                    long1
                )
            }
            // Ids 2 to 6 fill version, max, min and the two flags; max and min default to 0 and
            // the flags to false when missing.
            27 -> {
                val validateObjectHeader = Room.validateObjectHeader(input)
                var version: String? = null
                var max = 0
                var min = 0
                var snapshot = false
                var preproduction = false

                while (input!!.dataPosition() < validateObjectHeader) {
                    val parcheable = input.readInt()

                    when (parcheable and 0xFFFF) {
                        2 ->
                            version = Room.createString(
                                input,
                                parcheable
                            )
                        3 ->
                            max = Room.readInt(
                                input,
                                parcheable
                            )
                        4 ->
                            min = Room.readInt(
                                input,
                                parcheable
                            )
                        5 ->
                            snapshot = Room.readBoolean(
                                input,
                                parcheable
                            )
                        6 ->
                            preproduction = Room.readBoolean(
                                input,
                                parcheable
                            )
                        else ->
                            Room.skipUnknownField(
                                input,
                                parcheable
                            )
                    }
                }

                Room.ensureAtEnd(input, validateObjectHeader)
                return VersionInfoParcel(
                    version, max, min, snapshot, preproduction
                )
            }
            // A string under id 1 and an int under id 2; a parcel holding neither still yields
            // zzba with a null string and 0.
            28 -> {
                val validateObjectHeader = Room.validateObjectHeader(input)
                var string: String? = null
                var int = 0

                while (input!!.dataPosition() < validateObjectHeader) {
                    val parcheable = input.readInt()

                    when (parcheable and 0xFFFF) {
                        1 ->
                            string = Room.createString(
                                input,
                                parcheable
                            )
                        2 ->
                            int = Room.readInt(
                                input,
                                parcheable
                            )
                        else ->
                            Room.skipUnknownField(
                                input,
                                parcheable
                            )
                    }
                }

                Room.ensureAtEnd(input, validateObjectHeader)
                return zzba(
                    string,
                    int
                )
            }
            else -> {
                // Reached by every classId outside 0 to 28, including negatives, and builds zzl
                // from ids 2 to 10: six flags, one string, one float and one int, each keeping its
                // default when its id is absent.
                val validateObjectHeader = Room.validateObjectHeader(input)
                var enabled1 = false
                var enabled2 = false
                var string: String? = null
                var enabled3 = false
                var float = 0.0f
                var int = 0
                var enabled4 = false
                var enabled5 = false
                var enabled6 = false

                while (input!!.dataPosition() < validateObjectHeader) {
                    val parcheable = input.readInt()

                    when (parcheable and 0xFFFF) {
                        2 ->
                            enabled1 = Room.readBoolean(
                                input,
                                parcheable
                            )
                        3 ->
                            enabled2 = Room.readBoolean(
                                input,
                                parcheable
                            )
                        4 ->
                            string = Room.createString(
                                input,
                                parcheable
                            )
                        5 ->
                            enabled3 = Room.readBoolean(
                                input,
                                parcheable
                            )
                        // The float is read with its own reader and defaults to 0.0f when id 6
                        // never appears.
                        6 ->
                            float = Room.readFloat(
                                input,
                                parcheable
                            )
                        7 ->
                            int = Room.readInt(
                                input,
                                parcheable
                            )
                        8 ->
                            enabled4 = Room.readBoolean(
                                input,
                                parcheable
                            )
                        9 ->
                            enabled5 = Room.readBoolean(
                                input,
                                parcheable
                            )
                        10 ->
                            enabled6 = Room.readBoolean(
                                input,
                                parcheable
                            )
                        else ->
                            Room.skipUnknownField(
                                input,
                                parcheable
                            )
                    }
                }

                Room.ensureAtEnd(input, validateObjectHeader)
                // The arguments follow ascending field id, as in id 26, so the float and int sit
                // between the third and fourth flags.
                return zzl(
                    enabled1,
                    enabled2,
                    string,
                    enabled3,
                    float,
                    int,
                    enabled4,
                    enabled5,
                    enabled6
                )
            }
        }
    }

    /**
     * Gives an array of nulls whose element type matches what createFromParcel builds for the same
     * classId, so typed array reads such as Parcel.createTypedArray get an array of the right
     * runtime class. A size of 0 gives an empty array, and a negative size throws
     * NegativeArraySizeException.
     */
    override fun newArray(size: Int): Array<out Any?> {
        // Each case here must stay paired with the case of the same id in createFromParcel; a
        // mismatch would give arrays whose element type differs from the objects put into them.
        return when (classId) {
            0 -> arrayOfNulls<FragmentState>(size)
            1 -> arrayOfNulls<MediaBrowserCompat.MediaItem>(size)
            2 -> arrayOfNulls<MediaDescriptionCompat>(size)
            3 -> arrayOfNulls<MediaMetadataCompat>(size)
            4 -> arrayOfNulls<RatingCompat>(size)
            5 -> arrayOfNulls<ResultReceiver>(size)
            6 -> arrayOfNulls<ActivityResult>(size)
            7 -> arrayOfNulls<IntentSenderRequest>(size)
            8 -> arrayOfNulls<ActionMenuPresenter.SavedState>(size)
            9 -> arrayOfNulls<AppCompatSpinner.SavedState>(size)
            10 -> arrayOfNulls<NestedScrollView.SavedState>(size)
            11 -> arrayOfNulls<BackStackRecordState>(size)
            12 -> arrayOfNulls<BackStackState>(size)
            13 -> arrayOfNulls<FragmentManager.LaunchedFragmentInfo>(size)
            14 -> arrayOfNulls<FragmentManagerState>(size)
            15 -> arrayOfNulls<FragmentTabHost.SavedState>(size)
            16 -> arrayOfNulls<NavBackStackEntryState>(size)
            17 -> arrayOfNulls<LinearLayoutManager.SavedState>(size)
            18 -> arrayOfNulls<LazySpanLookup.FullSpanItem>(size)
            19 -> arrayOfNulls<StaggeredGridLayoutManager.SavedState>(size)
            20 -> arrayOfNulls<ParcelImpl>(size)
            21 -> arrayOfNulls<MemoryCache.Key>(size)
            22 -> arrayOfNulls<AdManagerAdViewOptions>(size)
            23 -> arrayOfNulls<PublisherAdViewOptions>(size)
            24 -> arrayOfNulls<zza>(size)
            25 -> arrayOfNulls<zzc>(size)
            26 -> arrayOfNulls<AdOverlayInfoParcel>(size)
            27 -> arrayOfNulls<VersionInfoParcel>(size)
            // As in createFromParcel, every id not listed above, including negatives, falls to the
            // else branch and gives zzl arrays.
            28 -> arrayOfNulls<zzba>(size)
            else -> arrayOfNulls<zzl>(size)
        }
    }
}
