/*
 * Decodes MediaQueueData from a Parcel by reading tagged fields up to offset t. These are three
 * strings, three ints, a long, a nested MediaQueueContainerMetadata and a MediaQueueItem list. The
 * values go to the constructor in field-id order 2 to 10.
 */
package cast.support;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.MediaQueueContainerMetadata;
import com.google.android.gms.cast.MediaQueueData;
import com.google.android.gms.cast.MediaQueueItem;

import java.util.ArrayList;

import parcel.ParcelReader;

public final class MediaQueueDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int t = ParcelReader.readObjectHeader(parcel);
        String str = null;
        String str2 = null;
        String str3 = null;
        MediaQueueContainerMetadata mediaQueueContainerMetadata = null;
        ArrayList arrayList = null;
        // These locals hold the values a missing field produces: null for objects, 0 for the ints
        // and the long.
        long j = 0;
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        while (parcel.dataPosition() < t) {
            int i5 = parcel.readInt();
            // The field id comes from the low 16 bits; for a header of 0x00040007 the cast yields
            // 7, so i2 is read.
            switch ((char) i5) {
                case 2:
                    str = ParcelReader.readString(parcel, i5);
                    break;
                case 3:
                    str2 = ParcelReader.readString(parcel, i5);
                    break;
                case 4:
                    i = ParcelReader.readInt(parcel, i5);
                    break;
                case 5:
                    str3 = ParcelReader.readString(parcel, i5);
                    break;
                case 6:
                    // Field 6 is decoded as a nested object by
                    // MediaQueueContainerMetadata.CREATOR, and field 8 as a list whose elements
                    // come from MediaQueueItem.CREATOR.
                    mediaQueueContainerMetadata = ParcelReader.readParcelable(parcel, i5, MediaQueueContainerMetadata.CREATOR);
                    break;
                case 7:
                    i2 = ParcelReader.readInt(parcel, i5);
                    break;
                case 8:
                    arrayList = ParcelReader.readTypedList(parcel, i5, MediaQueueItem.CREATOR);
                    break;
                case 9:
                    i3 = ParcelReader.readInt(parcel, i5);
                    break;
                case 10:
                    j = ParcelReader.readLong(parcel, i5);
                    break;
                default:
                    ParcelReader.skipField(parcel, i5);
                    break;
            }
        }

        ParcelReader.ensureAtEnd(parcel, t);
        // i, i2 and i3 are all ints from ids 4, 7 and 9, so their positions must be kept exactly;
        // a swap would compile and mislabel the values.
        return new MediaQueueData(str, str2, i, str3, mediaQueueContainerMetadata, i2, arrayList, i3, j);
    }

    @Override
    public final Object[] newArray(int i) {
        return new MediaQueueData[i];
    }
}
