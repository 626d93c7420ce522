// Stands in for the Cast SDK's com.google.android.gms.cast.zzbf (no registry serves the Cast framework): a
// plain value that parcels itself in the SafeParcel layout that cast.support.SingleIntCreator reads.
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class zzbf implements Parcelable {
    public static final Parcelable.Creator<zzbf> CREATOR = new cast.support.SingleIntCreator();

    public final int value;

    public zzbf(int value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, value);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
