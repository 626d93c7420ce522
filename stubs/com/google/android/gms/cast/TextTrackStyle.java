// Stands in for com.google.android.gms.cast.TextTrackStyle of Play services (no registry serves it): a plain parcelable that keeps no
// fields; its parcel is an empty SafeParcel object, and reading one skips whatever the object holds.
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class TextTrackStyle implements Parcelable {
    public static final Parcelable.Creator<TextTrackStyle> CREATOR = new Parcelable.Creator<TextTrackStyle>() {
        @Override
        public TextTrackStyle createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            parcel.setDataPosition(end);
            return new TextTrackStyle();
        }

        @Override
        public TextTrackStyle[] newArray(int size) {
            return new TextTrackStyle[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
    }
}
