/*
 * Decodes MediaQueueContainerMetadata from a Parcel. An int, a string, a MediaMetadata list, a
 * WebImage list and a double are read by field id until offset t, then passed to the constructor
 * in id order 2 to 6.
 */
package cast.support;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueContainerMetadata;
import com.google.android.gms.common.images.WebImage;

import java.util.ArrayList;

import parcel.ParcelReader;

public final class MediaQueueContainerMetadataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int t = ParcelReader.readObjectHeader(parcel);
        // Absent fields leave i at 0, d at 0.0, and the string and both lists null.
        int i = 0;
        String str = null;
        ArrayList arrayList = null;
        ArrayList arrayList2 = null;
        double d = 0.0d;
        while (parcel.dataPosition() < t) {
            int i2 = parcel.readInt();
            switch ((char) i2) {
                case 2:
                    i = ParcelReader.readInt(parcel, i2);
                    break;
                case 3:
                    str = ParcelReader.readString(parcel, i2);
                    break;
                case 4:
                    // Elements of both lists are built by their type's CREATOR. A repeated id 4 or
                    // 5 replaces the earlier list rather than appending to it.
                    arrayList = ParcelReader.readTypedList(parcel, i2, MediaMetadata.CREATOR);
                    break;
                case 5:
                    arrayList2 = ParcelReader.readTypedList(parcel, i2, WebImage.CREATOR);
                    break;
                case 6:
                    d = ParcelReader.readDouble(parcel, i2);
                    break;
                default:
                    // Unknown ids, including 1, are skipped.
                    ParcelReader.skipField(parcel, i2);
                    break;
            }
        }

        ParcelReader.ensureAtEnd(parcel, t);
        return new MediaQueueContainerMetadata(i, str, arrayList, arrayList2, d);
    }

    @Override
    public final Object[] newArray(int i) {
        return new MediaQueueContainerMetadata[i];
    }
}
