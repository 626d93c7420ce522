/*
 * Decodes a MediaLiveSeekableRange from a Parcel: two longs (ids 2 and 3) and two booleans (ids 4
 * and 5) are read until offset t and passed to the constructor in that order.
 */
package cast.support;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.MediaLiveSeekableRange;

import parcel.ParcelReader;

public final class MediaLiveSeekableRangeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int t = ParcelReader.readObjectHeader(parcel);
        // These are the values used for omitted fields, so a parcel with no fields yields (0, 0,
        // false, false).
        long j = 0;
        long j2 = 0;
        boolean z = false;
        boolean z2 = false;
        while (parcel.dataPosition() < t) {
            int i = parcel.readInt();
            switch ((char) i) {
                case 2:
                    j = ParcelReader.readLong(parcel, i);
                    break;
                case 3:
                    j2 = ParcelReader.readLong(parcel, i);
                    break;
                case 4:
                    z = ParcelReader.readBoolean(parcel, i);
                    break;
                case 5:
                    z2 = ParcelReader.readBoolean(parcel, i);
                    break;
                default:
                    ParcelReader.skipField(parcel, i);
                    break;
            }
        }

        ParcelReader.ensureAtEnd(parcel, t);
        // j and j2 share a type, as do z and z2, so swapping arguments here would compile and
        // silently exchange the values.
        return new MediaLiveSeekableRange(j, j2, z, z2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new MediaLiveSeekableRange[i];
    }
}
