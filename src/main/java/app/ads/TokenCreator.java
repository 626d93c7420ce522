/*
 * Rebuilds a zzduj from a Parcel by reading a length-prefixed block of tagged fields. Three ids
 * are known: version code, package name and token; unknown fields are skipped, and missing fields
 * keep their defaults of 0 or null.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

import com.google.android.gms.internal.ads.zzduj;

/// Creates {@code zzduj} instances from a {@link Parcel}.
public final class TokenCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);

        int versionCode = 0;
        String packageName = null;
        String volleyToken = null;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The cast to char keeps the lower 16 bits of the header, which hold the field id; the
            // full header goes to the reader, which finds the field's length from it.
            switch ((char) header) {
                case 1:
                    versionCode = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    packageName = ParcelReader.readString(parcel, header);
                    break;
                case 3:
                    volleyToken = ParcelReader.readString(parcel, header);
                    break;
                default:
                    ParcelReader.skip(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at the block end taken from the header.
        ParcelReader.checkEnd(parcel, end);
        return new zzduj(versionCode, packageName, volleyToken);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzduj[size];
    }
}
