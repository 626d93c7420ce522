// Stands in for Play services' SafeParcelReader under the renamed parcel.ParcelReader (the Cast creators
// call it with other member names); hands on to the real SafeParcelReader of play-services-basement.
package parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class ParcelReader {
    private ParcelReader() {
    }

    public static int readObjectHeader(Parcel parcel) {
        return SafeParcelReader.validateObjectHeader(parcel);
    }

    // The names app.ads.TokenCreator calls: readHeader = readObjectHeader, skip = skipField,
    // checkEnd = ensureAtEnd.
    public static int readHeader(Parcel parcel) {
        return readObjectHeader(parcel);
    }

    public static void skip(Parcel parcel, int header) {
        skipField(parcel, header);
    }

    public static void checkEnd(Parcel parcel, int end) {
        ensureAtEnd(parcel, end);
    }

    public static void skipField(Parcel parcel, int header) {
        SafeParcelReader.skipUnknownField(parcel, header);
    }

    public static void ensureAtEnd(Parcel parcel, int end) {
        SafeParcelReader.ensureAtEnd(parcel, end);
    }

    public static int readSize(Parcel parcel, int header) {
        return SafeParcelReader.readSize(parcel, header);
    }

    /** Fails unless the field's size is the one its type needs. */
    public static void checkSize(Parcel parcel, int header, int size, int required) {
        if (size != required) {
            String hexSize = Integer.toHexString(size);
            throw new SafeParcelReader.ParseException("Expected size " + required + " got " + size + " (0x" + hexSize + ")", parcel);
        }
    }

    public static String readString(Parcel parcel, int header) {
        return SafeParcelReader.createString(parcel, header);
    }

    public static int readInt(Parcel parcel, int header) {
        return SafeParcelReader.readInt(parcel, header);
    }

    public static long readLong(Parcel parcel, int header) {
        return SafeParcelReader.readLong(parcel, header);
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        return SafeParcelReader.readBoolean(parcel, header);
    }

    public static double readDouble(Parcel parcel, int header) {
        return SafeParcelReader.readDouble(parcel, header);
    }

    public static Bundle readBundle(Parcel parcel, int header) {
        return SafeParcelReader.createBundle(parcel, header);
    }

    public static long[] readLongArray(Parcel parcel, int header) {
        return SafeParcelReader.createLongArray(parcel, header);
    }

    public static String[] readStringArray(Parcel parcel, int header) {
        return SafeParcelReader.createStringArray(parcel, header);
    }

    public static <T extends Parcelable> T readParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createParcelable(parcel, header, creator);
    }

    public static <T> ArrayList<T> readTypedList(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createTypedList(parcel, header, creator);
    }
}
