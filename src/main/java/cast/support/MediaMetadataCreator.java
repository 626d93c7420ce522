/*
 * Decodes MediaMetadata from a Parcel: a WebImage list (id 2), a Bundle (id 3) and an int (id 4)
 * are read until offset t and handed to the constructor in that order.
 */
package cast.support;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.common.images.WebImage;

import java.util.ArrayList;

import parcel.ParcelReader;

public final class MediaMetadataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int t = ParcelReader.readObjectHeader(parcel);
        // i defaults to 0, and the list and bundle to null, when their fields are absent.
        int i = 0;
        ArrayList arrayList = null;
        Bundle bundle = null;
        while (parcel.dataPosition() < t) {
            int i2 = parcel.readInt();
            switch ((char) i2) {
                case 2:
                    // The list is built element by element with WebImage.CREATOR.
                    arrayList = ParcelReader.readTypedList(parcel, i2, WebImage.CREATOR);
                    break;
                case 3:
                    bundle = ParcelReader.readBundle(parcel, i2);
                    break;
                case 4:
                    i = ParcelReader.readInt(parcel, i2);
                    break;
                // Any other id, including 1, is skipped without affecting the three values.
                default:
                    ParcelReader.skipField(parcel, i2);
                    break;
            }
        }

        ParcelReader.ensureAtEnd(parcel, t);
        return new MediaMetadata(arrayList, bundle, i);
    }

    @Override
    public final Object[] newArray(int i) {
        return new MediaMetadata[i];
    }
}
