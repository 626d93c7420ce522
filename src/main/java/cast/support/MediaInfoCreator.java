/*
 * Decodes a MediaInfo from a Parcel by reading tagged fields up to offset t into fifteen locals
 * and passing them to the constructor. The MediaMetadata, TextTrackStyle and VastAdsRequest
 * objects, and the MediaTrack, AdBreakInfo and AdBreakClipInfo lists, are each built by that
 * type's own CREATOR. Field id n maps to constructor argument n - 1, so id 2 is the first argument
 * and id 16 the last.
 */
package cast.support;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.AdBreakClipInfo;
import com.google.android.gms.cast.AdBreakInfo;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.cast.TextTrackStyle;
import com.google.android.gms.cast.VastAdsRequest;

import java.util.ArrayList;

import parcel.ParcelReader;

public final class MediaInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // t is the loop bound: fields are consumed while the parcel position is below it.
        int t = ParcelReader.readObjectHeader(parcel);
        long j = 0;
        long j2 = 0;
        String str = null;
        String str2 = null;
        MediaMetadata mediaMetadata = null;
        ArrayList arrayList = null;
        TextTrackStyle textTrackStyle = null;
        String str3 = null;
        ArrayList arrayList2 = null;
        ArrayList arrayList3 = null;
        String str4 = null;
        VastAdsRequest vastAdsRequest = null;
        String str5 = null;
        String str6 = null;
        // Every local starts at null, 0 or 0L, and that is what the constructor receives for any
        // field the parcel omits.
        int i = 0;
        while (parcel.dataPosition() < t) {
            int i2 = parcel.readInt();
            // Only the low 16 bits of i2 pick the case, so a header of 0x0010000C selects 12. The
            // whole header is still passed to the reader.
            switch ((char) i2) {
                case 2:
                    str = ParcelReader.readString(parcel, i2);
                    break;
                case 3:
                    i = ParcelReader.readInt(parcel, i2);
                    break;
                case 4:
                    str2 = ParcelReader.readString(parcel, i2);
                    break;
                case 5:
                    mediaMetadata = ParcelReader.readParcelable(parcel, i2, MediaMetadata.CREATOR);
                    break;
                case 6:
                    j = ParcelReader.readLong(parcel, i2);
                    break;
                case 7:
                    // Fields 7, 10 and 11 each replace the whole list, so a repeated id keeps only
                    // the last list read.
                    arrayList = ParcelReader.readTypedList(parcel, i2, MediaTrack.CREATOR);
                    break;
                case 8:
                    textTrackStyle = ParcelReader.readParcelable(parcel, i2, TextTrackStyle.CREATOR);
                    break;
                case 9:
                    str3 = ParcelReader.readString(parcel, i2);
                    break;
                case 10:
                    arrayList2 = ParcelReader.readTypedList(parcel, i2, AdBreakInfo.CREATOR);
                    break;
                case 11:
                    arrayList3 = ParcelReader.readTypedList(parcel, i2, AdBreakClipInfo.CREATOR);
                    break;
                case 12:
                    str4 = ParcelReader.readString(parcel, i2);
                    break;
                case 13:
                    vastAdsRequest = ParcelReader.readParcelable(parcel, i2, VastAdsRequest.CREATOR);
                    break;
                case 14:
                    j2 = ParcelReader.readLong(parcel, i2);
                    break;
                case 15:
                    str5 = ParcelReader.readString(parcel, i2);
                    break;
                case 16:
                    str6 = ParcelReader.readString(parcel, i2);
                    break;
                default:
                    // Id 1 and any id above 16 are skipped, so unexpected fields are passed over.
                    ParcelReader.skipField(parcel, i2);
                    break;
            }
        }

        ParcelReader.ensureAtEnd(parcel, t);
        // The argument list mirrors field-id order 2 to 16. Reordering it could swap values of the
        // same type, such as the longs j and j2, without any compile error.
        return new MediaInfo(str, i, str2, mediaMetadata, j, arrayList, textTrackStyle, str3, arrayList2, arrayList3, str4, vastAdsRequest, j2, str5, str6);
    }

    @Override
    public final Object[] newArray(int i) {
        return new MediaInfo[i];
    }
}
