// Stands in for com.google.android.gms.cast.AdBreakClipInfo of Play services (no registry serves it): a plain value (id, title i,
// duration j in ms, image URL p, skip offset q in ms, -1 = not skippable); its parcel is an empty SafeParcel object, and reading one skips whatever the object holds.
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class AdBreakClipInfo implements Parcelable {
    public static final Parcelable.Creator<AdBreakClipInfo> CREATOR = new Parcelable.Creator<AdBreakClipInfo>() {
        @Override
        public AdBreakClipInfo createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            parcel.setDataPosition(end);
            return new AdBreakClipInfo();
        }

        @Override
        public AdBreakClipInfo[] newArray(int size) {
            return new AdBreakClipInfo[size];
        }
    };

    public final String id;
    /** title */
    public final String i;
    /** duration in ms */
    public final long j;
    /** image URL */
    public final String p;
    /** when skippable, in ms; -1 = not skippable */
    public final long q;

    public AdBreakClipInfo() {
        this(null, null, 0L, null, -1L);
    }

    public AdBreakClipInfo(String id, String title, long durationMs, String imageUrl, long whenSkippableMs) {
        this.id = id;
        this.i = title;
        this.j = durationMs;
        this.p = imageUrl;
        this.q = whenSkippableMs;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
    }
}
