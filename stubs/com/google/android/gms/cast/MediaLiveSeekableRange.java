// Stands in for the Cast SDK's com.google.android.gms.cast.MediaLiveSeekableRange (no registry serves the Cast framework): a
// plain value that parcels itself in the SafeParcel layout that cast.support.MediaLiveSeekableRangeCreator reads.
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * writeToParcel writes start time, end time, moving window and live done as SafeParcel fields 2 to
 * 5. Every value is a primitive, so nothing is ever omitted.
 */
public class MediaLiveSeekableRange implements Parcelable {
    public static final Parcelable.Creator<MediaLiveSeekableRange> CREATOR = new cast.support.MediaLiveSeekableRangeCreator();

    public final long startTime;
    public final long endTime;
    public final boolean isMovingWindow;
    public final boolean isLiveDone;

    public MediaLiveSeekableRange(long startTime, long endTime, boolean isMovingWindow, boolean isLiveDone) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.isMovingWindow = isMovingWindow;
        this.isLiveDone = isLiveDone;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeLong(parcel, 2, startTime);
        SafeParcelWriter.writeLong(parcel, 3, endTime);
        SafeParcelWriter.writeBoolean(parcel, 4, isMovingWindow);
        SafeParcelWriter.writeBoolean(parcel, 5, isLiveDone);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
