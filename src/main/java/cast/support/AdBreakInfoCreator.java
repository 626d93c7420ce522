/*
 * Rebuilds an AdBreakInfo from a Parcel by walking tagged fields up to the end offset t. Each
 * recognised field is stored in a local, and all six values are then passed to the constructor.
 */
package cast.support;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.AdBreakInfo;

import parcel.ParcelReader;

public final class AdBreakInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int t = ParcelReader.readObjectHeader(parcel);
        String[] strArr = null;
        String str = null;
        long j = 0;
        long j2 = 0;
        boolean z = false;
        boolean z2 = false;
        while (parcel.dataPosition() < t) {
            int i = parcel.readInt();
            // The char cast keeps only the low 16 bits of the header as the field id, so a header
            // of 0x00040005 selects case 5. The full header is still passed to the reader. Id 1
            // and any unknown id fall through to skipField.
            switch ((char) i) {
                case 2:
                    j = ParcelReader.readLong(parcel, i);
                    break;
                case 3:
                    str = ParcelReader.readString(parcel, i);
                    break;
                case 4:
                    j2 = ParcelReader.readLong(parcel, i);
                    break;
                case 5:
                    z = ParcelReader.readBoolean(parcel, i);
                    break;
                case 6:
                    strArr = ParcelReader.readStringArray(parcel, i);
                    break;
                case 7:
                    z2 = ParcelReader.readBoolean(parcel, i);
                    break;
                default:
                    ParcelReader.skipField(parcel, i);
                    break;
            }
        }

        ParcelReader.ensureAtEnd(parcel, t);
        // Arguments follow field-id order, so id n becomes argument n - 1. A field that never
        // appeared keeps its initial 0, false or null.
        return new AdBreakInfo(j, str, j2, z, strArr, z2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new AdBreakInfo[i];
    }
}
