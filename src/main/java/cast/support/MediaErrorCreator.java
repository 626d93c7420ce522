/*
 * Decodes a MediaError from a Parcel by reading tagged fields until offset t and passing the five
 * values to the constructor in field-id order. Field 4 is read as an Integer that can be null.
 */
package cast.support;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.MediaError;

import parcel.ParcelReader;

public final class MediaErrorCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String str = null;
        int t = ParcelReader.readObjectHeader(parcel);
        Integer num = null;
        String str2 = null;
        String str3 = null;
        long j = 0;
        while (parcel.dataPosition() < t) {
            int i = parcel.readInt();
            switch ((char) i) {
                case 2:
                    str3 = ParcelReader.readString(parcel, i);
                    break;
                case 3:
                    j = ParcelReader.readLong(parcel, i);
                    break;
                case 4:
                    // A zero size marks a null Integer, so num can tell a written 0 apart from no
                    // value. A non-zero size is checked against 4 bytes before readInt.
                    int r = ParcelReader.readSize(parcel, i);
                    if (r != 0) {
                        ParcelReader.checkSize(parcel, i, r, 4);
                        num = parcel.readInt();
                        break;
                    } else {
                        // This also clears any value an earlier field 4 in the same parcel had
                        // set, since the last occurrence of an id wins.
                        num = null;
                        break;
                    }
                case 5:
                    str2 = ParcelReader.readString(parcel, i);
                    break;
                case 6:
                    str = ParcelReader.readString(parcel, i);
                    break;
                default:
                    ParcelReader.skipField(parcel, i);
                    break;
            }
        }

        ParcelReader.ensureAtEnd(parcel, t);
        return new MediaError(str3, j, num, str2, str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new MediaError[i];
    }
}
