/*
 * Rebuilds Cast and sign-in value objects from an android.os.Parcel and allocates typed arrays for
 * them. Each creator instance serves one type, picked by an integer id fixed at construction.
 * newArray and createFromParcel switch on that id with the same mapping, so id 0 yields
 * AdBreakClipInfo arrays and objects, and any id outside 0 to 28 falls to ApplicationMetadata.
 * Every createFromParcel branch runs the same loop: get an end offset from
 * Room.validateObjectHeader, read headers until the parcel position reaches it, send each header's
 * low 16 bits to a typed reader or to Room.skipUnknownField, then call Room.ensureAtEnd and build
 * the object. Some branches read nested objects through other creators, and three fill a new
 * object's fields directly instead of calling a constructor.
 */
package com.google.android.gms.cast;

import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Room;

import com.google.android.gms.appset.zzc;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.google.android.gms.cast.framework.media.ImageHints;
import com.google.android.gms.cast.framework.media.NotificationAction;
import com.google.android.gms.cast.framework.media.NotificationOptions;
import com.google.android.gms.cast.framework.zzj;
import com.google.android.gms.cast.framework.zzl;
import com.google.android.gms.cast.internal.CastUtils;
import com.google.android.gms.cast.internal.zzaa;
import com.google.android.gms.cast.internal.zzac;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.images.WebImage;

import java.util.ArrayList;

// One creator shared by several parcelable types; the id chosen at construction selects the type.
public final class zza implements Parcelable.Creator {
    /**
     * Set once in the constructor and read by both methods. The two switches must map the same
     * value to the same type, or a typed array would not match the objects read into it. Values 0
     * to 28 each have their own case. Every other value, including negative ones, reaches the
     * default ApplicationMetadata branch in both switches.
     */
    public final int $r8$classId;

    /**
     * The id is stored without a range check. An instance built with 99 is not rejected; it
     * silently acts as the ApplicationMetadata creator, because both switches send unmatched ids
     * to their default branch.
     */
    public zza(int classId) {
        this.$r8$classId = classId;
    }

    /**
     * Allocates an array of the type chosen by the id, with length i and every slot null, ready
     * for the caller to fill with objects read by createFromParcel. A negative i throws
     * NegativeArraySizeException from the allocation itself. Example: an instance built with id 4
     * and asked for 3 returns an ImageHints array of length 3. An instance built with id 40 and
     * asked for 3 returns an ApplicationMetadata array of length 3.
     */
    @Override
    public final Object[] newArray(int i) {
        // The case numbers here must stay aligned with the switch in createFromParcel. Renumbering
        // one side without the other would make newArray and createFromParcel disagree on the type
        // for the same instance.
        switch ($r8$classId) {
            case 0:
                return new AdBreakClipInfo[i];
            case 1:
                return new zzc[i];
            case 2:
                return new GoogleSignInAccount[i];
            case 3:
                return new CastMediaOptions[i];
            case 4:
                return new ImageHints[i];
            case 5:
                return new NotificationAction[i];
            case 6:
                return new NotificationOptions[i];
            case 7:
                return new zzj[i];
            case 8:
                return new zzl[i];
            case 9:
                return new CastOptions[i];
            case 10:
                return new zzaa[i];
            case 11:
                return new zzac[i];
            case 12:
                // Fully qualified because inside this class the simple name zza refers to the
                // enclosing creator itself, not to the type in the cast.internal package.
                return new com.google.android.gms.cast.internal.zza[i];
            case 13:
                return new CredentialsData[i];
            case 14:
                return new zzar[i];
            case 15:
                return new zzat[i];
            case 16:
                return new com.google.android.gms.cast.AdBreakInfo[i];
            case 17:
                return new com.google.android.gms.cast.LaunchOptions[i];
            case 18:
                return new com.google.android.gms.cast.MediaError[i];
            case 19:
                return new com.google.android.gms.cast.MediaInfo[i];
            case 20:
                return new com.google.android.gms.cast.MediaLiveSeekableRange[i];
            case 21:
                return new com.google.android.gms.cast.AdBreakStatus[i];
            case 22:
                return new com.google.android.gms.cast.MediaLoadRequestData[i];
            case 23:
                return new com.google.android.gms.cast.MediaMetadata[i];
            case 24:
                return new com.google.android.gms.cast.MediaQueueContainerMetadata[i];
            case 25:
                return new com.google.android.gms.cast.MediaQueueData[i];
            case 26:
                return new com.google.android.gms.cast.MediaQueueItem[i];
            case 27:
                return new com.google.android.gms.cast.MediaStatus[i];
            case 28:
                return new com.google.android.gms.cast.MediaTrack[i];
            // Reached for id 29 and above and for any negative id, so ApplicationMetadata needs no
            // explicit case number.
            default:
                return new com.google.android.gms.cast.ApplicationMetadata[i];
        }
    }

    /**
     * Reads one object of the type chosen by the id, starting at the parcel's current position. A
     * field missing from the parcel keeps the branch's starting default: null for objects, 0 for
     * numbers, false for booleans. A field id that appears twice keeps the last value read,
     * because each case simply reassigns its local. The result is returned as Object, so callers
     * cast it to the type matching the id.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch ($r8$classId) {
            case 0: {
                // The value returned here bounds the read loop and is handed to Room.ensureAtEnd
                // afterwards, so it serves as the end offset of this object's data. Every branch
                // below starts the same way.
                int validateObjectHeader = Room.validateObjectHeader(parcel);
                String field2 = null;
                long field4 = 0;
                long field11 = 0;
                String field3 = null;
                String field5 = null;
                String field6 = null;
                String field7 = null;
                String field8 = null;
                String field9 = null;
                String field10 = null;
                String field12 = null;
                // Each local starts at the value the object receives if its field never appears. A
                // parcel holding only field 2, for example, yields an AdBreakClipInfo with field 3
                // null, both longs 0 and the nested VastAdsRequest null.
                VastAdsRequest vastAdsRequest = null;
                // Each pass reads one header and lets the chosen reader consume that field's data.
                // The loop stops once the position is no longer below the end offset.
                while (parcel.dataPosition() < validateObjectHeader) {
                    int intHeader = parcel.readInt();
                    // Casting to char keeps only the low 16 bits of the header as the field id,
                    // while the full header is still passed to the reader. For example, a header
                    // of 0x00080002 lands in case 2 because its low 16 bits equal 2.
                    switch ((char) intHeader) {
                        // No case handles id 1 in this branch, so a header whose low bits are 1
                        // goes to the default and is handed to Room.skipUnknownField like any
                        // other unlisted id.
                        case 2:
                            field2 = Room.createString(parcel, intHeader);
                            break;
                        case 3:
                            field3 = Room.createString(parcel, intHeader);
                            break;
                        case 4:
                            // Fields 4 and 11 use Room.readLong while the other scalar ids here
                            // use Room.createString. The reader must match the type used when the
                            // parcel was written, or the following headers would be read from the
                            // wrong position.
                            field4 = Room.readLong(parcel, intHeader);
                            break;
                        case 5:
                            field5 = Room.createString(parcel, intHeader);
                            break;
                        case 6:
                            field6 = Room.createString(parcel, intHeader);
                            break;
                        case 7:
                            field7 = Room.createString(parcel, intHeader);
                            break;
                        case 8:
                            field8 = Room.createString(parcel, intHeader);
                            break;
                        case 9:
                            field9 = Room.createString(parcel, intHeader);
                            break;
                        case 10:
                            field10 = Room.createString(parcel, intHeader);
                            break;
                        case 11:
                            field11 = Room.readLong(parcel, intHeader);
                            break;
                        case 12:
                            field12 = Room.createString(parcel, intHeader);
                            break;
                        case 13:
                            // Reads the nested VastAdsRequest through that type's own CREATOR,
                            // inside this object's data range, so its bytes are consumed before
                            // the next header of this object is read.
                            vastAdsRequest = (VastAdsRequest) Room.createParcelable(parcel, intHeader, VastAdsRequest.CREATOR);
                            break;
                        default:
                            // Unlisted ids are passed to Room.skipUnknownField instead of a typed
                            // reader. This lets the loop continue past fields this branch does not
                            // keep.
                            Room.skipUnknownField(parcel, intHeader);
                            break;
                    }
                }
                // Runs after the loop and before the object is built. Anything this call throws
                // means the constructor below is never reached and no object is returned.
                Room.ensureAtEnd(parcel, validateObjectHeader);
                // Arguments follow the field ids from 2 to 13 in order. The two long values,
                // fields 4 and 11, sit in their id positions among the strings.
                return new AdBreakClipInfo(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, vastAdsRequest);
            }
            // Reads a zzc from a string at id 1 and an int at id 2. Both are optional, and a
            // missing id 2 leaves the int at 0.
            case 1: {
                int validateObjectHeader = Room.validateObjectHeader(parcel);
                String field1 = null;
                int field2 = 0;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int intHeader = parcel.readInt();
                    char c = (char) intHeader;
                    // The chain tests id 1 first, then treats anything other than 2 as unknown.
                    // Only id 2 reaches the final else, so adding an id means inserting its test
                    // before the "not 2" check.
                    if (c == 1) {
                        field1 = Room.createString(parcel, intHeader);
                    } else if (c != 2) {
                        Room.skipUnknownField(parcel, intHeader);
                    } else {
                        field2 = Room.readInt(parcel, intHeader);
                    }
                }
                Room.ensureAtEnd(parcel, validateObjectHeader);
                return new zzc(field1, field2);
            }
            // GoogleSignInAccount uses ids 1 to 12 with no gaps. Field 8 is the only long, field 6
            // a Uri, field 10 a list of Scope, and the rest are an int at id 1 plus strings.
            case 2: {
                int validateObjectHeader = Room.validateObjectHeader(parcel);
                int field1 = 0;
                String field2 = null;
                String field3 = null;
                String field4 = null;
                String field5 = null;
                Uri uri = null;
                String field7 = null;
                String field9 = null;
                ArrayList scopes = null;
                String field11 = null;
                String field12 = null;
                // field8 is declared last among the locals but is still read at id 8 and passed
                // eighth to the constructor. Declaration order does not drive argument order.
                long field8 = 0;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int intHeader = parcel.readInt();
                    switch ((char) intHeader) {
                        case 1:
                            field1 = Room.readInt(parcel, intHeader);
                            break;
                        case 2:
                            field2 = Room.createString(parcel, intHeader);
                            break;
                        case 3:
                            field3 = Room.createString(parcel, intHeader);
                            break;
                        case 4:
                            field4 = Room.createString(parcel, intHeader);
                            break;
                        case 5:
                            field5 = Room.createString(parcel, intHeader);
                            break;
                        case 6:
                            // The Uri is rebuilt through Uri.CREATOR from the platform. If id 6 is
                            // absent, the account receives a null Uri.
                            uri = (Uri) Room.createParcelable(parcel, intHeader, Uri.CREATOR);
                            break;
                        case 7:
                            field7 = Room.createString(parcel, intHeader);
                            break;
                        case 8:
                            field8 = Room.readLong(parcel, intHeader);
                            break;
                        case 9:
                            field9 = Room.createString(parcel, intHeader);
                            break;
                        case 10:
                            // Builds a list of Scope objects from the parcel using Scope.CREATOR.
                            // When id 10 is missing, the constructor receives null rather than an
                            // empty list.
                            scopes = Room.createTypedList(parcel, intHeader, Scope.CREATOR);
                            break;
                        case 11:
                            field11 = Room.createString(parcel, intHeader);
                            break;
                        case 12:
                            field12 = Room.createString(parcel, intHeader);
                            break;
                        default:
                            Room.skipUnknownField(parcel, intHeader);
                            break;
                    }
                }
                Room.ensureAtEnd(parcel, validateObjectHeader);
                // Arguments run in id order 1 to 12, with the Uri at position 6 and the long at
                // position 8.
                return new GoogleSignInAccount(field1, field2, field3, field4, field5, uri, field7, field8, field9, scopes, field11, field12);
            }
            // CastMediaOptions holds two strings, a raw binder, a nested NotificationOptions and
            // two flags. Its ids run from 2 to 7.
            case 3: {
                int validateObjectHeader = Room.validateObjectHeader(parcel);
                String field2 = null;
                String field3 = null;
                IBinder iBinder = null;
                NotificationOptions notificationOptions = null;
                boolean field6 = false;
                boolean field7 = false;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int intHeader = parcel.readInt();
                    switch ((char) intHeader) {
                        case 2:
                            field2 = Room.createString(parcel, intHeader);
                            break;
                        case 3:
                            field3 = Room.createString(parcel, intHeader);
                            break;
                        case 4:
                            // The binder is read as-is and passed straight to the constructor
                            // without any conversion in this method.
                            iBinder = Room.readIBinder(parcel, intHeader);
                            break;
                        case 5:
                            // The nested NotificationOptions is read through its CREATOR. That
                            // creator is id 6 of this mapping when it is an instance of this
                            // class.
                            notificationOptions = (NotificationOptions) Room.createParcelable(parcel, intHeader, NotificationOptions.CREATOR);
                            break;
                        case 6:
                            field6 = Room.readBoolean(parcel, intHeader);
                            break;
                        case 7:
                            field7 = Room.readBoolean(parcel, intHeader);
                            break;
                        default:
                            Room.skipUnknownField(parcel, intHeader);
                            break;
                    }
                }
                Room.ensureAtEnd(parcel, validateObjectHeader);
                // Arguments follow ids 2 to 7, with the binder third and the nested options
                // fourth.
                return new CastMediaOptions(field2, field3, iBinder, notificationOptions, field6, field7);
            }
            // ImageHints holds three ints at ids 2, 3 and 4, and any that are missing stay 0.
            // field4 is declared first, but the constructor still receives them in id order.
            case 4: {
                int validateObjectHeader = Room.validateObjectHeader(parcel);
                int field4 = 0;
                int field2 = 0;
                int field3 = 0;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int intHeader = parcel.readInt();
                    char c = (char) intHeader;
                    // Ids 2 and 3 are tested first. The "not 4" test sends everything else to
                    // skip, which leaves id 4 for the final else.
                    if (c == 2) {
                        field2 = Room.readInt(parcel, intHeader);
                    } else if (c == 3) {
                        field3 = Room.readInt(parcel, intHeader);
                    } else if (c != 4) {
                        Room.skipUnknownField(parcel, intHeader);
                    } else {
                        field4 = Room.readInt(parcel, intHeader);
                    }
                }
                Room.ensureAtEnd(parcel, validateObjectHeader);
                return new ImageHints(field2, field3, field4);
            }
            // NotificationAction mixes types: id 2 is a string, id 3 an int and id 4 a string.
            case 5: {
                int validateObjectHeader = Room.validateObjectHeader(parcel);
                String field2 = null;
                String field4 = null;
                int field3 = 0;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int intHeader = parcel.readInt();
                    char c = (char) intHeader;
                    if (c == 2) {
                        field2 = Room.createString(parcel, intHeader);
                    } else if (c == 3) {
                        field3 = Room.readInt(parcel, intHeader);
                    } else if (c != 4) {
                        Room.skipUnknownField(parcel, intHeader);
                    } else {
                        field4 = Room.createString(parcel, intHeader);
                    }
                }
                Room.ensureAtEnd(parcel, validateObjectHeader);
                // The int from id 3 is the second argument, between the two strings, matching the
                // id order rather than the order of the local declarations.
                return new NotificationAction(field2, field3, field4);
            }
            // NotificationOptions has the largest field set here, ids 2 to 35. Id 2 is a string
            // list, 3 an int array, 4 a long, 5 a string, 6 to 32 plain ints, 33 a binder, and 34
            // and 35 booleans.
            case 6: {
                int validateObjectHeader = Room.validateObjectHeader(parcel);
                int[] field3 = null;
                IBinder iBinder = null;
                ArrayList field2 = null;
                String field5 = null;
                boolean field34 = false;
                boolean field35 = false;
                int field6 = 0;
                int field7 = 0;
                int field8 = 0;
                int field9 = 0;
                int field10 = 0;
                int field11 = 0;
                int field12 = 0;
                int field13 = 0;
                int field14 = 0;
                int field15 = 0;
                int field16 = 0;
                int field17 = 0;
                int field18 = 0;
                int field19 = 0;
                int field20 = 0;
                int field21 = 0;
                int field22 = 0;
                int field23 = 0;
                int field24 = 0;
                int field25 = 0;
                int field26 = 0;
                int field27 = 0;
                int field28 = 0;
                int field29 = 0;
                int field30 = 0;
                int field31 = 0;
                int field32 = 0;
                long field4 = 0;
                // With 34 possible ids, a switch is used instead of an if chain. The loop and end
                // check are the same as in the smaller branches.
                while (parcel.dataPosition() < validateObjectHeader) {
                    int intHeader = parcel.readInt();
                    switch ((char) intHeader) {
                        case 2:
                            // Id 2 is read as a list of strings and id 3 as an int array. The two
                            // use different readers, and swapping them would misread the parcel.
                            field2 = Room.createStringList(parcel, intHeader);
                            break;
                        case 3:
                            field3 = Room.createIntArray(parcel, intHeader);
                            break;
                        case 4:
                            field4 = Room.readLong(parcel, intHeader);
                            break;
                        case 5:
                            field5 = Room.createString(parcel, intHeader);
                            break;
                        // Ids 6 through 32 are all plain ints, and each goes to the local with the
                        // same number. A missing one stays 0.
                        case 6:
                            field6 = Room.readInt(parcel, intHeader);
                            break;
                        case 7:
                            field7 = Room.readInt(parcel, intHeader);
                            break;
                        case 8:
                            field8 = Room.readInt(parcel, intHeader);
                            break;
                        case 9:
                            field9 = Room.readInt(parcel, intHeader);
                            break;
                        case 10:
                            field10 = Room.readInt(parcel, intHeader);
                            break;
                        case 11:
                            field11 = Room.readInt(parcel, intHeader);
                            break;
                        case 12:
                            field12 = Room.readInt(parcel, intHeader);
                            break;
                        case 13:
                            field13 = Room.readInt(parcel, intHeader);
                            break;
                        case 14:
                            field14 = Room.readInt(parcel, intHeader);
                            break;
                        case 15:
                            field15 = Room.readInt(parcel, intHeader);
                            break;
                        case 16:
                            field16 = Room.readInt(parcel, intHeader);
                            break;
                        case 17:
                            field17 = Room.readInt(parcel, intHeader);
                            break;
                        case 18:
                            field18 = Room.readInt(parcel, intHeader);
                            break;
                        case 19:
                            field19 = Room.readInt(parcel, intHeader);
                            break;
                        case 20:
                            field20 = Room.readInt(parcel, intHeader);
                            break;
                        case 21:
                            field21 = Room.readInt(parcel, intHeader);
                            break;
                        case 22:
                            field22 = Room.readInt(parcel, intHeader);
                            break;
                        case 23:
                            field23 = Room.readInt(parcel, intHeader);
                            break;
                        case 24:
                            field24 = Room.readInt(parcel, intHeader);
                            break;
                        case 25:
                            field25 = Room.readInt(parcel, intHeader);
                            break;
                        case 26:
                            field26 = Room.readInt(parcel, intHeader);
                            break;
                        case 27:
                            field27 = Room.readInt(parcel, intHeader);
                            break;
                        case 28:
                            field28 = Room.readInt(parcel, intHeader);
                            break;
                        case 29:
                            field29 = Room.readInt(parcel, intHeader);
                            break;
                        case 30:
                            field30 = Room.readInt(parcel, intHeader);
                            break;
                        case 31:
                            field31 = Room.readInt(parcel, intHeader);
                            break;
                        // The char literal ' ' has the value 32, so this case handles id 32. The
                        // next three cases use '!', '"' and '#' for ids 33, 34 and 35.
                        case ' ':
                            field32 = Room.readInt(parcel, intHeader);
                            break;
                        case '!':
                            // Id 33 is the binder for this object. It is kept separate from the
                            // numbered int locals because it has a different type.
                            iBinder = Room.readIBinder(parcel, intHeader);
                            break;
                        case '"':
                            field34 = Room.readBoolean(parcel, intHeader);
                            break;
                        case '#':
                            field35 = Room.readBoolean(parcel, intHeader);
                            break;
                        default:
                            Room.skipUnknownField(parcel, intHeader);
                            break;
                    }
                }
                Room.ensureAtEnd(parcel, validateObjectHeader);
                // Arguments follow ids 2 to 35 in order. The binder from id 33 sits between
                // field32 and field34, so reordering this list would shift every later value.
                return new NotificationOptions(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15, field16, field17, field18, field19, field20, field21, field22, field23, field24, field25, field26, field27, field28, field29, field30, field31, field32, iBinder, field34, field35);
            }
            // zzj carries a single boolean at id 2. A parcel without it yields false, and every
            // other id is skipped.
            case 7: {
                int validateObjectHeader = Room.validateObjectHeader(parcel);
                boolean field2 = false;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int intHeader = parcel.readInt();
                    if (((char) intHeader) != 2) {
                        Room.skipUnknownField(parcel, intHeader);
                    } else {
                        field2 = Room.readBoolean(parcel, intHeader);
                    }
                }
                Room.ensureAtEnd(parcel, validateObjectHeader);
                // Uses a plain constructor with the one flag read above.
                return new zzj(field2);
            }
            // zzl carries a single int at id 2. If id 2 is absent, the value stays 0.
            case 8: {
                int validateObjectHeader = Room.validateObjectHeader(parcel);
                int field2 = 0;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int intHeader = parcel.readInt();
                    if (((char) intHeader) != 2) {
                        Room.skipUnknownField(parcel, intHeader);
                    } else {
                        field2 = Room.readInt(parcel, intHeader);
                    }
                }
                Room.ensureAtEnd(parcel, validateObjectHeader);
                return new zzl(field2);
            }
            // CastOptions reads ids 2 to 20. This branch nests LaunchOptions, CastMediaOptions,
            // zzj and zzl through their own creators, so one read can cascade through several
            // levels.
            case 9: {
                int validateObjectHeader = Room.validateObjectHeader(parcel);
                zzj castBooleanFlag = null;
                double field9 = 0;
                zzl castIntValue = null;
                String field2 = null;
                ArrayList field3 = null;
                LaunchOptions launchOptions = null;
                CastMediaOptions castMediaOptions = null;
                ArrayList field13 = null;
                boolean field4 = false;
                boolean field6 = false;
                boolean field8 = false;
                boolean field10 = false;
                boolean field11 = false;
                boolean field12 = false;
                boolean field14 = false;
                boolean field16 = false;
                boolean field19 = false;
                boolean field20 = false;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int intHeader = parcel.readInt();
                    switch ((char) intHeader) {
                        case 2:
                            field2 = Room.createString(parcel, intHeader);
                            break;
                        case 3:
                            field3 = Room.createStringList(parcel, intHeader);
                            break;
                        case 4:
                            field4 = Room.readBoolean(parcel, intHeader);
                            break;
                        case 5:
                            // Id 5 holds a nested LaunchOptions read with LaunchOptions.CREATOR.
                            // If id 5 is absent, the options receive null.
                            launchOptions = (LaunchOptions) Room.createParcelable(parcel, intHeader, LaunchOptions.CREATOR);
                            break;
                        case 6:
                            field6 = Room.readBoolean(parcel, intHeader);
                            break;
                        case 7:
                            // Id 7 holds a nested CastMediaOptions, which in turn may carry a
                            // NotificationOptions. All of its bytes are consumed here before the
                            // next header of this object.
                            castMediaOptions = (CastMediaOptions) Room.createParcelable(parcel, intHeader, CastMediaOptions.CREATOR);
                            break;
                        case 8:
                            field8 = Room.readBoolean(parcel, intHeader);
                            break;
                        case 9:
                            // Id 9 is the only double in CastOptions. It uses Room.readDouble, and
                            // a missing id leaves 0.0.
                            field9 = Room.readDouble(parcel, intHeader);
                            break;
                        case 10:
                            field10 = Room.readBoolean(parcel, intHeader);
                            break;
                        case 11:
                            field11 = Room.readBoolean(parcel, intHeader);
                            break;
                        case 12:
                            field12 = Room.readBoolean(parcel, intHeader);
                            break;
                        case 13:
                            field13 = Room.createStringList(parcel, intHeader);
                            break;
                        case 14:
                            field14 = Room.readBoolean(parcel, intHeader);
                            break;
                        case 15:
                            // Field 15 is read but not used.
                            Room.readInt(parcel, intHeader);
                            break;
                        case 16:
                            field16 = Room.readBoolean(parcel, intHeader);
                            break;
                        case 17:
                            // Ids 17 and 18 hold nested zzj and zzl objects read through their
                            // CREATOR fields. Either stays null if missing.
                            castBooleanFlag = (zzj) Room.createParcelable(parcel, intHeader, zzj.CREATOR);
                            break;
                        case 18:
                            castIntValue = (zzl) Room.createParcelable(parcel, intHeader, zzl.CREATOR);
                            break;
                        case 19:
                            field19 = Room.readBoolean(parcel, intHeader);
                            break;
                        case 20:
                            field20 = Room.readBoolean(parcel, intHeader);
                            break;
                        default:
                            Room.skipUnknownField(parcel, intHeader);
                            break;
                    }
                }
                Room.ensureAtEnd(parcel, validateObjectHeader);
                // Arguments run in id order from 2 to 20 with id 15 left out, giving 18 values.
                // Any new constructor parameter must be slotted into the same order.
                return new CastOptions(field2, field3, field4, launchOptions, field6, castMediaOptions, field8, field9, field10, field11, field12, field13, field14, field16, castBooleanFlag, castIntValue, field19, field20);
            }
            // zzaa reads an int, two booleans, five strings and a final boolean at ids 2 to 10.
            case 10: {
                int validateObjectHeader = Room.validateObjectHeader(parcel);
                String field5 = null;
                String field6 = null;
                String field7 = null;
                int field2 = 0;
                boolean field3 = false;
                boolean field4 = false;
                boolean field10 = false;
                String field8 = null;
                String field9 = null;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int intHeader = parcel.readInt();
                    switch ((char) intHeader) {
                        case 2:
                            field2 = Room.readInt(parcel, intHeader);
                            break;
                        case 3:
                            field3 = Room.readBoolean(parcel, intHeader);
                            break;
                        case 4:
                            field4 = Room.readBoolean(parcel, intHeader);
                            break;
                        case 5:
                            field5 = Room.createString(parcel, intHeader);
                            break;
                        case 6:
                            field6 = Room.createString(parcel, intHeader);
                            break;
                        case 7:
                            field7 = Room.createString(parcel, intHeader);
                            break;
                        case 8:
                            field8 = Room.createString(parcel, intHeader);
                            break;
                        case 9:
                            field9 = Room.createString(parcel, intHeader);
                            break;
                        case 10:
                            field10 = Room.readBoolean(parcel, intHeader);
                            break;
                        default:
                            Room.skipUnknownField(parcel, intHeader);
                            break;
                    }
                }
                Room.ensureAtEnd(parcel, validateObjectHeader);
                // Constructor arguments follow ids 2 to 10 exactly.
                return new zzaa(field2, field3, field4, field5, field6, field7, field8, field9, field10);
            }
            // zzac reads two doubles, a boolean, two ints, a nested ApplicationMetadata and a
            // nested zzat at ids 2 to 8.
            case 11: {
                int validateObjectHeader = Room.validateObjectHeader(parcel);
                double field2 = 0;
                double field8 = 0;
                ApplicationMetadata applicationMetadata = null;
                zzat tripleFloatPair = null;
                int field6 = 0;
                int field4 = 0;
                boolean field3 = false;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int intHeader = parcel.readInt();
                    switch ((char) intHeader) {
                        case 2:
                            field2 = Room.readDouble(parcel, intHeader);
                            break;
                        case 3:
                            field3 = Room.readBoolean(parcel, intHeader);
                            break;
                        case 4:
                            field4 = Room.readInt(parcel, intHeader);
                            break;
                        case 5:
                            // ApplicationMetadata.CREATOR is used for id 5. Its type is the
                            // default case of this mapping when that creator is an instance of
                            // this class.
                            applicationMetadata = (ApplicationMetadata) Room.createParcelable(parcel, intHeader, ApplicationMetadata.CREATOR);
                            break;
                        case 6:
                            field6 = Room.readInt(parcel, intHeader);
                            break;
                        case 7:
                            // Id 7 is a nested zzat, which itself holds up to two zzar objects.
                            tripleFloatPair = (zzat) Room.createParcelable(parcel, intHeader, zzat.CREATOR);
                            break;
                        case 8:
                            field8 = Room.readDouble(parcel, intHeader);
                            break;
                        default:
                            Room.skipUnknownField(parcel, intHeader);
                            break;
                    }
                }
                Room.ensureAtEnd(parcel, validateObjectHeader);
                // The object is made with the no-argument constructor, and then the seven values
                // are stored into zza to zzg. The mapping is positional: zza gets id 2, zzb id 3,
                // and so on up to zzg from id 8.
                zzac castStatusData = new zzac();
                castStatusData.zza = field2;
                castStatusData.zzb = field3;
                castStatusData.zzc = field4;
                castStatusData.zzd = applicationMetadata;
                castStatusData.zze = field6;
                castStatusData.zzf = tripleFloatPair;
                castStatusData.zzg = field8;
                return castStatusData;
            }
            // The cast.internal zza type holds one string at id 2. A parcel without it yields an
            // object built with null.
            case 12: {
                int validateObjectHeader = Room.validateObjectHeader(parcel);
                String field2 = null;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int intHeader = parcel.readInt();
                    if (((char) intHeader) != 2) {
                        Room.skipUnknownField(parcel, intHeader);
                    } else {
                        field2 = Room.createString(parcel, intHeader);
                    }
                }
                Room.ensureAtEnd(parcel, validateObjectHeader);
                // Fully qualified for the same reason as in newArray: the simple name would mean
                // this creator class.
                return new com.google.android.gms.cast.internal.zza(field2);
            }
            // CredentialsData reads two strings at ids 1 and 2, either of which may stay null.
            case 13: {
                int validateObjectHeader = Room.validateObjectHeader(parcel);
                String field1 = null;
                String field2 = null;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int intHeader = parcel.readInt();
                    char c = (char) intHeader;
                    if (c == 1) {
                        field1 = Room.createString(parcel, intHeader);
                    } else if (c != 2) {
                        Room.skipUnknownField(parcel, intHeader);
                    } else {
                        field2 = Room.createString(parcel, intHeader);
                    }
                }
                Room.ensureAtEnd(parcel, validateObjectHeader);
                return new CredentialsData(field1, field2);
            }
            // zzar holds three floats at ids 2, 3 and 4, read with Room.readFloat. Missing ones
            // stay 0.0f.
            case 14: {
                int validateObjectHeader = Room.validateObjectHeader(parcel);
                float field2 = 0;
                float field3 = 0;
                float field4 = 0;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int intHeader = parcel.readInt();
                    char c = (char) intHeader;
                    if (c == 2) {
                        field2 = Room.readFloat(parcel, intHeader);
                    } else if (c == 3) {
                        field3 = Room.readFloat(parcel, intHeader);
                    } else if (c != 4) {
                        Room.skipUnknownField(parcel, intHeader);
                    } else {
                        field4 = Room.readFloat(parcel, intHeader);
                    }
                }
                Room.ensureAtEnd(parcel, validateObjectHeader);
                return new zzar(field2, field3, field4);
            }
            // zzat holds two zzar values at ids 2 and 3, both read with zzar.CREATOR. Either may
            // be null.
            case 15: {
                int validateObjectHeader = Room.validateObjectHeader(parcel);
                zzar field2 = null;
                zzar field3 = null;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int intHeader = parcel.readInt();
                    char c = (char) intHeader;
                    if (c == 2) {
                        field2 = (zzar) Room.createParcelable(parcel, intHeader, zzar.CREATOR);
                    } else if (c != 3) {
                        Room.skipUnknownField(parcel, intHeader);
                    } else {
                        field3 = (zzar) Room.createParcelable(parcel, intHeader, zzar.CREATOR);
                    }
                }
                Room.ensureAtEnd(parcel, validateObjectHeader);
                return new zzat(field2, field3);
            }
            // AdBreakInfo reads longs at ids 2 and 4, a string at 3, booleans at 5, 7 and 8, and a
            // string array at 6.
            case 16: {
                int validateObjectHeader = Room.validateObjectHeader(parcel);
                String field3 = null;
                String[] field6 = null;
                long field2 = 0;
                long field4 = 0;
                boolean field5 = false;
                boolean field7 = false;
                boolean field8 = false;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int intHeader = parcel.readInt();
                    switch ((char) intHeader) {
                        case 2:
                            field2 = Room.readLong(parcel, intHeader);
                            break;
                        case 3:
                            field3 = Room.createString(parcel, intHeader);
                            break;
                        case 4:
                            field4 = Room.readLong(parcel, intHeader);
                            break;
                        case 5:
                            field5 = Room.readBoolean(parcel, intHeader);
                            break;
                        case 6:
                            // Id 6 is read as a String array, not as a list as other string
                            // collections here are. The reader has to match how the field was
                            // written.
                            field6 = Room.createStringArray(parcel, intHeader);
                            break;
                        case 7:
                            field7 = Room.readBoolean(parcel, intHeader);
                            break;
                        case 8:
                            field8 = Room.readBoolean(parcel, intHeader);
                            break;
                        default:
                            Room.skipUnknownField(parcel, intHeader);
                            break;
                    }
                }
                Room.ensureAtEnd(parcel, validateObjectHeader);
                // Arguments follow ids 2 to 8 in order.
                return new com.google.android.gms.cast.AdBreakInfo(field2, field3, field4, field5, field6, field7, field8);
            }
            // LaunchOptions reads a boolean at 2, a string at 3, a boolean at 4 and a nested
            // CredentialsData at 5.
            case 17: {
                int validateObjectHeader = Room.validateObjectHeader(parcel);
                String field3 = null;
                boolean field2 = false;
                CredentialsData credentialsData = null;
                boolean field4 = false;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int intHeader = parcel.readInt();
                    char c = (char) intHeader;
                    if (c == 2) {
                        field2 = Room.readBoolean(parcel, intHeader);
                    } else if (c == 3) {
                        field3 = Room.createString(parcel, intHeader);
                    } else if (c == 4) {
                        field4 = Room.readBoolean(parcel, intHeader);
                    } else if (c != 5) {
                        Room.skipUnknownField(parcel, intHeader);
                    } else {
                        // Id 5 is read last in the chain. Anything other than 2, 3, 4 or 5 goes to
                        // Room.skipUnknownField.
                        credentialsData = (CredentialsData) Room.createParcelable(parcel, intHeader, CredentialsData.CREATOR);
                    }
                }
                Room.ensureAtEnd(parcel, validateObjectHeader);
                // Arguments follow ids 2 to 5, so the two booleans are separated by the string.
                return new com.google.android.gms.cast.LaunchOptions(field2, field3, field4, credentialsData);
            }
            // MediaError reads a string, a long, a nullable Integer and two strings. The last
            // string is converted to a JSON object before construction.
            case 18: {
                int validateObjectHeader = Room.validateObjectHeader(parcel);
                String field2 = null;
                long field3 = 0;
                Integer field4 = null;
                String field5 = null;
                String field6 = null;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int intHeader = parcel.readInt();
                    char c = (char) intHeader;
                    if (c == 2) {
                        field2 = Room.createString(parcel, intHeader);
                    } else if (c == 3) {
                        field3 = Room.readLong(parcel, intHeader);
                    } else if (c == 4) {
                        // Room.readIntegerObject returns a boxed Integer, so an error without id 4
                        // keeps null here instead of 0. The constructor can tell an absent value
                        // from zero.
                        field4 = Room.readIntegerObject(parcel, intHeader);
                    } else if (c == 5) {
                        field5 = Room.createString(parcel, intHeader);
                    } else if (c != 6) {
                        Room.skipUnknownField(parcel, intHeader);
                    } else {
                        field6 = Room.createString(parcel, intHeader);
                    }
                }
                Room.ensureAtEnd(parcel, validateObjectHeader);
                // The string from id 6 goes through CastUtils.jsonStringToJsonObject, and only the
                // converted result reaches the constructor. That conversion happens after
                // Room.ensureAtEnd has run.
                return new com.google.android.gms.cast.MediaError(field2, field3, field4, field5, CastUtils.jsonStringToJsonObject(field6));
            }
            // MediaInfo covers ids 2 to 18. It nests MediaMetadata, TextTrackStyle and
            // VastAdsRequest objects and lists of MediaTrack, AdBreakInfo and AdBreakClipInfo,
            // each read through its type's CREATOR.
            case 19: {
                int validateObjectHeader = Room.validateObjectHeader(parcel);
                String field2 = null;
                String field4 = null;
                com.google.android.gms.cast.MediaMetadata mediaMetadata = null;
                long field6 = 0;
                long field14 = 0;
                TextTrackStyle textTrackStyle = null;
                String field9 = null;
                String field12 = null;
                VastAdsRequest vastAdsRequest = null;
                String field15 = null;
                String field16 = null;
                String field17 = null;
                String field18 = null;
                ArrayList field7 = null;
                ArrayList field10 = null;
                ArrayList field11 = null;
                int field3 = 0;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int intHeader = parcel.readInt();
                    switch ((char) intHeader) {
                        case 2:
                            field2 = Room.createString(parcel, intHeader);
                            break;
                        case 3:
                            field3 = Room.readInt(parcel, intHeader);
                            break;
                        case 4:
                            field4 = Room.createString(parcel, intHeader);
                            break;
                        case 5:
                            mediaMetadata = (com.google.android.gms.cast.MediaMetadata) Room.createParcelable(parcel, intHeader, com.google.android.gms.cast.MediaMetadata.CREATOR);
                            break;
                        case 6:
                            field6 = Room.readLong(parcel, intHeader);
                            break;
                        case 7:
                            // Id 7 builds a list of MediaTrack through MediaTrack.CREATOR. A
                            // missing id gives null, not an empty list.
                            field7 = Room.createTypedList(parcel, intHeader, com.google.android.gms.cast.MediaTrack.CREATOR);
                            break;
                        case 8:
                            textTrackStyle = (TextTrackStyle) Room.createParcelable(parcel, intHeader, TextTrackStyle.CREATOR);
                            break;
                        case 9:
                            field9 = Room.createString(parcel, intHeader);
                            break;
                        case 10:
                            // Ids 10 and 11 are lists of ad break data and ad clip data, read with
                            // separate creators.
                            field10 = Room.createTypedList(parcel, intHeader, com.google.android.gms.cast.AdBreakInfo.CREATOR);
                            break;
                        case 11:
                            field11 = Room.createTypedList(parcel, intHeader, com.google.android.gms.cast.AdBreakClipInfo.CREATOR);
                            break;
                        case 12:
                            field12 = Room.createString(parcel, intHeader);
                            break;
                        case 13:
                            vastAdsRequest = (VastAdsRequest) Room.createParcelable(parcel, intHeader, VastAdsRequest.CREATOR);
                            break;
                        case 14:
                            field14 = Room.readLong(parcel, intHeader);
                            break;
                        case 15:
                            field15 = Room.createString(parcel, intHeader);
                            break;
                        case 16:
                            field16 = Room.createString(parcel, intHeader);
                            break;
                        case 17:
                            field17 = Room.createString(parcel, intHeader);
                            break;
                        case 18:
                            field18 = Room.createString(parcel, intHeader);
                            break;
                        default:
                            Room.skipUnknownField(parcel, intHeader);
                            break;
                    }
                }
                Room.ensureAtEnd(parcel, validateObjectHeader);
                // Passes 17 values in id order from 2 to 18. The nested objects and lists sit at
                // their id positions among the scalars.
                return new com.google.android.gms.cast.MediaInfo(field2, field3, field4, mediaMetadata, field6, field7, textTrackStyle, field9, field10, field11, field12, vastAdsRequest, field14, field15, field16, field17, field18);
            }
            // MediaLiveSeekableRange reads longs at ids 2 and 3 and booleans at 4 and 5. All
            // default to 0 or false when missing.
            case 20: {
                int validateObjectHeader = Room.validateObjectHeader(parcel);
                long field2 = 0;
                long field3 = 0;
                boolean field4 = false;
                boolean field5 = false;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int intHeader = parcel.readInt();
                    char c = (char) intHeader;
                    if (c == 2) {
                        field2 = Room.readLong(parcel, intHeader);
                    } else if (c == 3) {
                        field3 = Room.readLong(parcel, intHeader);
                    } else if (c == 4) {
                        field4 = Room.readBoolean(parcel, intHeader);
                    } else if (c != 5) {
                        Room.skipUnknownField(parcel, intHeader);
                    } else {
                        field5 = Room.readBoolean(parcel, intHeader);
                    }
                }
                Room.ensureAtEnd(parcel, validateObjectHeader);
                return new com.google.android.gms.cast.MediaLiveSeekableRange(field2, field3, field4, field5);
            }
            // AdBreakStatus reads longs at 2, 3 and 6 and strings at 4 and 5.
            case 21: {
                int validateObjectHeader = Room.validateObjectHeader(parcel);
                long field2 = 0;
                long field3 = 0;
                String field4 = null;
                String field5 = null;
                long field6 = 0;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int intHeader = parcel.readInt();
                    char c = (char) intHeader;
                    if (c == 2) {
                        field2 = Room.readLong(parcel, intHeader);
                    } else if (c == 3) {
                        field3 = Room.readLong(parcel, intHeader);
                    } else if (c == 4) {
                        field4 = Room.createString(parcel, intHeader);
                    } else if (c == 5) {
                        field5 = Room.createString(parcel, intHeader);
                    } else if (c != 6) {
                        Room.skipUnknownField(parcel, intHeader);
                    } else {
                        field6 = Room.readLong(parcel, intHeader);
                    }
                }
                Room.ensureAtEnd(parcel, validateObjectHeader);
                // Arguments follow ids 2 to 6, so the long from id 6 comes last after the two
                // strings.
                return new com.google.android.gms.cast.AdBreakStatus(field2, field3, field4, field5, field6);
            }
            // MediaLoadRequestData reads a nested MediaInfo and MediaQueueData, a nullable
            // Boolean, a long, a double, a long array, five strings and a final long, across ids 2
            // to 13.
            case 22: {
                int validateObjectHeader = Room.validateObjectHeader(parcel);
                String field8 = null;
                com.google.android.gms.cast.MediaInfo mediaInfo = null;
                com.google.android.gms.cast.MediaQueueData mediaQueueData = null;
                Boolean bool = null;
                String field9 = null;
                String field10 = null;
                String field11 = null;
                String field12 = null;
                long[] field7 = null;
                long field5 = 0;
                long field13 = 0;
                double field6 = 0;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int intHeader = parcel.readInt();
                    switch ((char) intHeader) {
                        case 2:
                            mediaInfo = (com.google.android.gms.cast.MediaInfo) Room.createParcelable(parcel, intHeader, com.google.android.gms.cast.MediaInfo.CREATOR);
                            break;
                        case 3:
                            mediaQueueData = (com.google.android.gms.cast.MediaQueueData) Room.createParcelable(parcel, intHeader, com.google.android.gms.cast.MediaQueueData.CREATOR);
                            break;
                        case 4:
                            // A boxed Boolean keeps absence distinct from false. Without id 4 the
                            // constructor receives null.
                            bool = Room.readBooleanObject(parcel, intHeader);
                            break;
                        case 5:
                            field5 = Room.readLong(parcel, intHeader);
                            break;
                        case 6:
                            field6 = Room.readDouble(parcel, intHeader);
                            break;
                        case 7:
                            // Id 7 is a long array read whole by Room.createLongArray. It stays
                            // null when not written.
                            field7 = Room.createLongArray(parcel, intHeader);
                            break;
                        case 8:
                            field8 = Room.createString(parcel, intHeader);
                            break;
                        case 9:
                            field9 = Room.createString(parcel, intHeader);
                            break;
                        case 10:
                            field10 = Room.createString(parcel, intHeader);
                            break;
                        case 11:
                            field11 = Room.createString(parcel, intHeader);
                            break;
                        case 12:
                            field12 = Room.createString(parcel, intHeader);
                            break;
                        case 13:
                            field13 = Room.readLong(parcel, intHeader);
                            break;
                        default:
                            Room.skipUnknownField(parcel, intHeader);
                            break;
                    }
                }
                Room.ensureAtEnd(parcel, validateObjectHeader);
                // The string from id 8 is converted with CastUtils.jsonStringToJsonObject and
                // passed seventh, right after the array from id 7, so the arguments still track
                // ids 2 to 13.
                return new com.google.android.gms.cast.MediaLoadRequestData(mediaInfo, mediaQueueData, bool, field5, field6, field7, CastUtils.jsonStringToJsonObject(field8), field9, field10, field11, field12, field13);
            }
            // MediaMetadata reads a list of WebImage at id 2, a Bundle at id 3 and an int at id 4.
            case 23: {
                int validateObjectHeader = Room.validateObjectHeader(parcel);
                ArrayList field2 = null;
                Bundle bundle = null;
                int field4 = 0;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int intHeader = parcel.readInt();
                    char c = (char) intHeader;
                    if (c == 2) {
                        field2 = Room.createTypedList(parcel, intHeader, WebImage.CREATOR);
                    } else if (c == 3) {
                        // The Bundle is read by Room.createBundle and passed through unchanged.
                        bundle = Room.createBundle(parcel, intHeader);
                    } else if (c != 4) {
                        Room.skipUnknownField(parcel, intHeader);
                    } else {
                        field4 = Room.readInt(parcel, intHeader);
                    }
                }
                Room.ensureAtEnd(parcel, validateObjectHeader);
                return new com.google.android.gms.cast.MediaMetadata(field2, bundle, field4);
            }
            // MediaQueueContainerMetadata reads an int, a string, a list of MediaMetadata, a list
            // of WebImage and a double, at ids 2 to 6.
            case 24: {
                int validateObjectHeader = Room.validateObjectHeader(parcel);
                String field3 = null;
                ArrayList field5 = null;
                ArrayList field4 = null;
                int field2 = 0;
                double field6 = 0;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int intHeader = parcel.readInt();
                    char c = (char) intHeader;
                    if (c == 2) {
                        field2 = Room.readInt(parcel, intHeader);
                    } else if (c == 3) {
                        field3 = Room.createString(parcel, intHeader);
                    } else if (c == 4) {
                        field4 = Room.createTypedList(parcel, intHeader, com.google.android.gms.cast.MediaMetadata.CREATOR);
                    } else if (c == 5) {
                        field5 = Room.createTypedList(parcel, intHeader, WebImage.CREATOR);
                    } else if (c != 6) {
                        Room.skipUnknownField(parcel, intHeader);
                    } else {
                        field6 = Room.readDouble(parcel, intHeader);
                    }
                }
                Room.ensureAtEnd(parcel, validateObjectHeader);
                // The object is built empty and then filled field by field. zza_2 receives id 2,
                // zzb id 3, zzc the metadata list from id 4, zzd the image list from id 5 and zze
                // the double from id 6.
                MediaQueueContainerMetadata mediaQueueContainerMetadata = new MediaQueueContainerMetadata();
                mediaQueueContainerMetadata.zza_2 = field2;
                mediaQueueContainerMetadata.zzb = field3;
                mediaQueueContainerMetadata.zzc = field4;
                mediaQueueContainerMetadata.zzd = field5;
                mediaQueueContainerMetadata.zze = field6;
                return mediaQueueContainerMetadata;
            }
            // MediaQueueData reads ids 2 to 11, including a nested MediaQueueContainerMetadata at
            // 6 and a list of MediaQueueItem at 8.
            case 25: {
                int validateObjectHeader = Room.validateObjectHeader(parcel);
                com.google.android.gms.cast.MediaQueueContainerMetadata mediaQueueContainerMetadata = null;
                ArrayList field8 = null;
                int field9 = 0;
                long field10 = 0;
                int field7 = 0;
                int field4 = 0;
                String field2 = null;
                String field3 = null;
                String field5 = null;
                boolean field11 = false;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int intHeader = parcel.readInt();
                    switch ((char) intHeader) {
                        case 2:
                            field2 = Room.createString(parcel, intHeader);
                            break;
                        case 3:
                            field3 = Room.createString(parcel, intHeader);
                            break;
                        case 4:
                            field4 = Room.readInt(parcel, intHeader);
                            break;
                        case 5:
                            field5 = Room.createString(parcel, intHeader);
                            break;
                        case 6:
                            // Uses the container metadata CREATOR. When that creator is an
                            // instance of this class, id 6 is read by case 24 above.
                            mediaQueueContainerMetadata = (com.google.android.gms.cast.MediaQueueContainerMetadata) Room.createParcelable(parcel, intHeader, com.google.android.gms.cast.MediaQueueContainerMetadata.CREATOR);
                            break;
                        case 7:
                            field7 = Room.readInt(parcel, intHeader);
                            break;
                        case 8:
                            // Each queue item in the list is read through MediaQueueItem.CREATOR,
                            // and each item may nest a full MediaInfo.
                            field8 = Room.createTypedList(parcel, intHeader, com.google.android.gms.cast.MediaQueueItem.CREATOR);
                            break;
                        case 9:
                            field9 = Room.readInt(parcel, intHeader);
                            break;
                        case 10:
                            field10 = Room.readLong(parcel, intHeader);
                            break;
                        case 11:
                            field11 = Room.readBoolean(parcel, intHeader);
                            break;
                        default:
                            Room.skipUnknownField(parcel, intHeader);
                            break;
                    }
                }
                Room.ensureAtEnd(parcel, validateObjectHeader);
                // Filled by direct assignment: zza to zzj receive ids 2 to 11 in order. The
                // container metadata goes into zze and the item list into zzg.
                MediaQueueData mediaQueueData = new MediaQueueData();
                mediaQueueData.zza = field2;
                mediaQueueData.zzb = field3;
                mediaQueueData.zzc = field4;
                mediaQueueData.zzd = field5;
                mediaQueueData.zze = mediaQueueContainerMetadata;
                mediaQueueData.zzf = field7;
                mediaQueueData.zzg = field8;
                mediaQueueData.zzh = field9;
                mediaQueueData.zzi = field10;
                mediaQueueData.zzj = field11;
                return mediaQueueData;
            }
            // MediaQueueItem reads a nested MediaInfo, an int, a boolean, three doubles, a long
            // array and a string, at ids 2 to 9.
            case 26: {
                int validateObjectHeader = Room.validateObjectHeader(parcel);
                String field9 = null;
                com.google.android.gms.cast.MediaInfo mediaInfo = null;
                long[] field8 = null;
                boolean field4 = false;
                int field3 = 0;
                double field5 = 0;
                double field6 = 0;
                double field7 = 0;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int intHeader = parcel.readInt();
                    switch ((char) intHeader) {
                        case 2:
                            mediaInfo = (com.google.android.gms.cast.MediaInfo) Room.createParcelable(parcel, intHeader, com.google.android.gms.cast.MediaInfo.CREATOR);
                            break;
                        case 3:
                            field3 = Room.readInt(parcel, intHeader);
                            break;
                        case 4:
                            field4 = Room.readBoolean(parcel, intHeader);
                            break;
                        case 5:
                            // Ids 5, 6 and 7 are three separate doubles, each read with
                            // Room.readDouble, and they default to 0.0.
                            field5 = Room.readDouble(parcel, intHeader);
                            break;
                        case 6:
                            field6 = Room.readDouble(parcel, intHeader);
                            break;
                        case 7:
                            field7 = Room.readDouble(parcel, intHeader);
                            break;
                        case 8:
                            field8 = Room.createLongArray(parcel, intHeader);
                            break;
                        case 9:
                            field9 = Room.createString(parcel, intHeader);
                            break;
                        default:
                            Room.skipUnknownField(parcel, intHeader);
                            break;
                    }
                }
                Room.ensureAtEnd(parcel, validateObjectHeader);
                // Arguments follow ids 2 to 9 in order.
                return new MediaQueueItem(mediaInfo, field3, field4, field5, field6, field7, field8, field9);
            }
            // MediaStatus reads ids 2 to 22. Its nested MediaInfo, AdBreakStatus, VideoInfo,
            // MediaLiveSeekableRange and MediaQueueData objects and its list of MediaQueueItem
            // make it the deepest read in this mapping.
            case 27: {
                int validateObjectHeader = Room.validateObjectHeader(parcel);
                com.google.android.gms.cast.MediaInfo mediaInfo = null;
                long[] field12 = null;
                String field15 = null;
                ArrayList field17 = null;
                com.google.android.gms.cast.AdBreakStatus adBreakStatus = null;
                VideoInfo videoInfo = null;
                com.google.android.gms.cast.MediaLiveSeekableRange mediaLiveSeekableRange = null;
                com.google.android.gms.cast.MediaQueueData mediaQueueData = null;
                boolean field11 = false;
                boolean field18 = false;
                int field4 = 0;
                int field6 = 0;
                int field7 = 0;
                int field13 = 0;
                int field14 = 0;
                int field16 = 0;
                double field5 = 0;
                double field10 = 0;
                long field3 = 0;
                long field8 = 0;
                long field9 = 0;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int intHeader = parcel.readInt();
                    switch ((char) intHeader) {
                        case 2:
                            mediaInfo = (com.google.android.gms.cast.MediaInfo) Room.createParcelable(parcel, intHeader, com.google.android.gms.cast.MediaInfo.CREATOR);
                            break;
                        case 3:
                            field3 = Room.readLong(parcel, intHeader);
                            break;
                        case 4:
                            field4 = Room.readInt(parcel, intHeader);
                            break;
                        case 5:
                            field5 = Room.readDouble(parcel, intHeader);
                            break;
                        case 6:
                            field6 = Room.readInt(parcel, intHeader);
                            break;
                        case 7:
                            field7 = Room.readInt(parcel, intHeader);
                            break;
                        case 8:
                            field8 = Room.readLong(parcel, intHeader);
                            break;
                        case 9:
                            field9 = Room.readLong(parcel, intHeader);
                            break;
                        case 10:
                            field10 = Room.readDouble(parcel, intHeader);
                            break;
                        case 11:
                            field11 = Room.readBoolean(parcel, intHeader);
                            break;
                        case 12:
                            // Id 12 is a long array, unlike the plain long fields at ids 3, 8 and
                            // 9.
                            field12 = Room.createLongArray(parcel, intHeader);
                            break;
                        case 13:
                            field13 = Room.readInt(parcel, intHeader);
                            break;
                        case 14:
                            field14 = Room.readInt(parcel, intHeader);
                            break;
                        case 15:
                            field15 = Room.createString(parcel, intHeader);
                            break;
                        case 16:
                            field16 = Room.readInt(parcel, intHeader);
                            break;
                        case 17:
                            field17 = Room.createTypedList(parcel, intHeader, com.google.android.gms.cast.MediaQueueItem.CREATOR);
                            break;
                        case 18:
                            field18 = Room.readBoolean(parcel, intHeader);
                            break;
                        case 19:
                            // Ids 19 to 22 are nested objects, each read through its type's
                            // CREATOR and left null if absent.
                            adBreakStatus = (com.google.android.gms.cast.AdBreakStatus) Room.createParcelable(parcel, intHeader, com.google.android.gms.cast.AdBreakStatus.CREATOR);
                            break;
                        case 20:
                            videoInfo = (VideoInfo) Room.createParcelable(parcel, intHeader, VideoInfo.CREATOR);
                            break;
                        case 21:
                            mediaLiveSeekableRange = (com.google.android.gms.cast.MediaLiveSeekableRange) Room.createParcelable(parcel, intHeader, com.google.android.gms.cast.MediaLiveSeekableRange.CREATOR);
                            break;
                        case 22:
                            mediaQueueData = (com.google.android.gms.cast.MediaQueueData) Room.createParcelable(parcel, intHeader, com.google.android.gms.cast.MediaQueueData.CREATOR);
                            break;
                        default:
                            Room.skipUnknownField(parcel, intHeader);
                            break;
                    }
                }
                Room.ensureAtEnd(parcel, validateObjectHeader);
                // Passes 21 values in id order from 2 to 22. The four nested objects from ids 19
                // to 22 come last.
                return new MediaStatus(mediaInfo, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15, field16, field17, field18, adBreakStatus, videoInfo, mediaLiveSeekableRange, mediaQueueData);
            }
            // MediaTrack reads a long, an int, four strings, an int, a string list and a final
            // string, across ids 2 to 10.
            case 28: {
                int validateObjectHeader = Room.validateObjectHeader(parcel);
                long field2 = 0;
                ArrayList field9 = null;
                int field3 = 0;
                String field4 = null;
                String field5 = null;
                String field6 = null;
                String field7 = null;
                String field10 = null;
                int field8 = 0;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int intHeader = parcel.readInt();
                    switch ((char) intHeader) {
                        case 2:
                            field2 = Room.readLong(parcel, intHeader);
                            break;
                        case 3:
                            field3 = Room.readInt(parcel, intHeader);
                            break;
                        case 4:
                            field4 = Room.createString(parcel, intHeader);
                            break;
                        case 5:
                            field5 = Room.createString(parcel, intHeader);
                            break;
                        case 6:
                            field6 = Room.createString(parcel, intHeader);
                            break;
                        case 7:
                            field7 = Room.createString(parcel, intHeader);
                            break;
                        case 8:
                            field8 = Room.readInt(parcel, intHeader);
                            break;
                        case 9:
                            field9 = Room.createStringList(parcel, intHeader);
                            break;
                        case 10:
                            field10 = Room.createString(parcel, intHeader);
                            break;
                        default:
                            Room.skipUnknownField(parcel, intHeader);
                            break;
                    }
                }
                Room.ensureAtEnd(parcel, validateObjectHeader);
                // The string from id 10 is converted with CastUtils.jsonStringToJsonObject and
                // passed last. The other eight values follow ids 2 to 9.
                return new com.google.android.gms.cast.MediaTrack(field2, field3, field4, field5, field6, field7, field8, field9, CastUtils.jsonStringToJsonObject(field10));
            }
            // The default branch reads ApplicationMetadata for any id not matched above. It reads
            // strings, a string list, a Uri, two nullable Booleans and an int, across ids 2 to 12.
            default: {
                int validateObjectHeader = Room.validateObjectHeader(parcel);
                String field2 = null;
                Boolean field11 = null;
                String field3 = null;
                Boolean field10 = null;
                int field12 = 0;
                String field6 = null;
                Uri uri = null;
                String field8 = null;
                String field9 = null;
                ArrayList field5 = null;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int intHeader = parcel.readInt();
                    switch ((char) intHeader) {
                        case 2:
                            field2 = Room.createString(parcel, intHeader);
                            break;
                        case 3:
                            field3 = Room.createString(parcel, intHeader);
                            break;
                        case 4:
                            // Field 4 is read but not used.
                            Room.createTypedList(parcel, intHeader, WebImage.CREATOR);
                            break;
                        case 5:
                            field5 = Room.createStringList(parcel, intHeader);
                            break;
                        case 6:
                            field6 = Room.createString(parcel, intHeader);
                            break;
                        case 7:
                            uri = (Uri) Room.createParcelable(parcel, intHeader, Uri.CREATOR);
                            break;
                        case 8:
                            field8 = Room.createString(parcel, intHeader);
                            break;
                        case 9:
                            field9 = Room.createString(parcel, intHeader);
                            break;
                        case 10:
                            // Ids 10 and 11 are boxed Booleans, so a missing flag reaches the
                            // constructor as null rather than false.
                            field10 = Room.readBooleanObject(parcel, intHeader);
                            break;
                        case 11:
                            field11 = Room.readBooleanObject(parcel, intHeader);
                            break;
                        case 12:
                            field12 = Room.readInt(parcel, intHeader);
                            break;
                        default:
                            Room.skipUnknownField(parcel, intHeader);
                            break;
                    }
                }
                Room.ensureAtEnd(parcel, validateObjectHeader);
                // Passes ten values: ids 2, 3 and 5 to 12 in order. Id 4 is consumed by the loop
                // but has no argument position.
                return new com.google.android.gms.cast.ApplicationMetadata(field2, field3, field5, field6, uri, field8, field9, field10, field11, field12);
            }
        }
    }
}
