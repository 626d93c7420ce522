/*
 * Decodes a zzbf holding one int from a Parcel. Only field id 2 is read and every other field is
 * skipped, so the int is 0 if id 2 never appears.
 */
package cast.support;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.zzbf;

import parcel.ParcelReader;

public final class SingleIntCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int t = ParcelReader.readObjectHeader(parcel);
        int i = 0;
        while (parcel.dataPosition() < t) {
            int i2 = parcel.readInt();
            // The char cast compares just the low 16 bits of the header with 2.
            if (((char) i2) != 2) {
                ParcelReader.skipField(parcel, i2);
            } else {
                i = ParcelReader.readInt(parcel, i2);
            }
        }
        ParcelReader.ensureAtEnd(parcel, t);
        return new zzbf(i);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzbf[i];
    }
}
