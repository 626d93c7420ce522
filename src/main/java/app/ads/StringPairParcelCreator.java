/*
 * Unpacks a parcel into a zzuy built from two optional strings. Fields are keyed by id: 1 fills
 * the first string, 2 the second, and any other id is skipped. A missing id leaves that string
 * null.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzuy;

public final class StringPairParcelCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new zzuy[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        String second = null;
        int end = safeparcel.ParcelReader.validateHeader(parcel);
        String first = null;
        // Reads field headers until the end offset from validateHeader; ensureAtEnd then checks
        // that the loop stopped exactly at that offset.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // the low 16 bits of the field header hold the field id
            char c = (char) readInt;
            // For example, a header of 0x00050002 casts to id 2 and fills second.
            if (c == 1) {
                first = safeparcel.ParcelReader.readString(parcel, readInt);
            } else if (c != 2) {
                safeparcel.ParcelReader.skipField(parcel, readInt);
            } else {
                second = safeparcel.ParcelReader.readString(parcel, readInt);
            }
        }
        safeparcel.ParcelReader.ensureAtEnd(parcel, end);
        return new zzuy(first, second);
    }
}
