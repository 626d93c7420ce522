/*
 * Decodes a MediaQueueItem from a Parcel. A nested MediaInfo, an int, a boolean, three doubles, a
 * long array and a string are read by field id until offset t, then passed to the constructor in
 * id order 2 to 9.
 */
package cast.support;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;

import parcel.ParcelReader;

public final class MediaQueueItemCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        long[] jArr = null;
        int t = ParcelReader.readObjectHeader(parcel);
        String str = null;
        int i = 0;
        boolean z = false;
        // The three doubles default to 0.0 when absent; their ids 5, 6 and 7 map to constructor
        // arguments 4, 5 and 6 in the same order.
        double d = 0.0d;
        double d2 = 0.0d;
        double d3 = 0.0d;
        MediaInfo mediaInfo = null;
        while (parcel.dataPosition() < t) {
            int i2 = parcel.readInt();
            switch ((char) i2) {
                case 2:
                    // MediaInfo.CREATOR decodes the nested media info, so all of its fields are
                    // read inside this call before the loop reads the next header.
                    mediaInfo = ParcelReader.readParcelable(parcel, i2, MediaInfo.CREATOR);
                    break;
                case 3:
                    i = ParcelReader.readInt(parcel, i2);
                    break;
                case 4:
                    z = ParcelReader.readBoolean(parcel, i2);
                    break;
                case 5:
                    d = ParcelReader.readDouble(parcel, i2);
                    break;
                case 6:
                    d2 = ParcelReader.readDouble(parcel, i2);
                    break;
                case 7:
                    d3 = ParcelReader.readDouble(parcel, i2);
                    break;
                case 8:
                    // jArr stays null, not an empty array, if field 8 is missing.
                    jArr = ParcelReader.readLongArray(parcel, i2);
                    break;
                case 9:
                    str = ParcelReader.readString(parcel, i2);
                    break;
                default:
                    ParcelReader.skipField(parcel, i2);
                    break;
            }
        }

        ParcelReader.ensureAtEnd(parcel, t);
        return new MediaQueueItem(mediaInfo, i, z, d, d2, d3, jArr, str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new MediaQueueItem[i];
    }
}
