/*
 * Decodes LaunchOptions from a Parcel by reading each tagged field up to offset t into a local.
 * Field 5 is decoded as a nested CredentialsData, and the four values go to the constructor in
 * field-id order.
 */
package cast.support;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.CredentialsData;
import com.google.android.gms.cast.LaunchOptions;

import parcel.ParcelReader;

public final class LaunchOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String str = null;
        int t = ParcelReader.readObjectHeader(parcel);
        boolean z = false;
        CredentialsData credentialsData = null;
        boolean z2 = false;
        while (parcel.dataPosition() < t) {
            int i = parcel.readInt();
            switch ((char) i) {
                case 2:
                    z = ParcelReader.readBoolean(parcel, i);
                    break;
                case 3:
                    str = ParcelReader.readString(parcel, i);
                    break;
                case 4:
                    z2 = ParcelReader.readBoolean(parcel, i);
                    break;
                case 5:
                    // The nested object is built by CredentialsData.CREATOR; if field 5 is absent,
                    // credentialsData stays null.
                    credentialsData = ParcelReader.readParcelable(parcel, i, CredentialsData.CREATOR);
                    break;
                // Ids other than 2 to 5, including 1, are skipped, so extra fields do not stop
                // decoding.
                default:
                    ParcelReader.skipField(parcel, i);
                    break;
            }
        }

        ParcelReader.ensureAtEnd(parcel, t);
        return new LaunchOptions(z, str, z2, credentialsData);
    }

    @Override
    public final Object[] newArray(int i) {
        return new LaunchOptions[i];
    }
}
