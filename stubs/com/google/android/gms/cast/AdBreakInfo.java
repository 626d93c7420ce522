// Stands in for the Cast SDK's com.google.android.gms.cast.AdBreakInfo (no registry serves the Cast framework): a
// plain value that parcels itself in the SafeParcel layout that cast.support.AdBreakInfoCreator reads.
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * The constructor sets the six public final fields. writeToParcel writes them as SafeParcel fields
 * 2 to 7 in constructor order, and a null id or null break clip array is left out of the parcel,
 * not written as null.
 */
public class AdBreakInfo implements Parcelable {
    public static final Parcelable.Creator<AdBreakInfo> CREATOR = new cast.support.AdBreakInfoCreator();

    public final long playbackPositionMs;
    public final String id;
    public final long durationMs;
    public final boolean isWatched;
    public final String[] breakClipIds;
    public final boolean isEmbedded;

    public AdBreakInfo(long playbackPositionMs, String id, long durationMs, boolean isWatched, String[] breakClipIds, boolean isEmbedded) {
        this.playbackPositionMs = playbackPositionMs;
        this.id = id;
        this.durationMs = durationMs;
        this.isWatched = isWatched;
        this.breakClipIds = breakClipIds;
        this.isEmbedded = isEmbedded;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeLong(parcel, 2, playbackPositionMs);
        SafeParcelWriter.writeString(parcel, 3, id, false);
        SafeParcelWriter.writeLong(parcel, 4, durationMs);
        SafeParcelWriter.writeBoolean(parcel, 5, isWatched);
        SafeParcelWriter.writeStringArray(parcel, 6, breakClipIds, false);
        SafeParcelWriter.writeBoolean(parcel, 7, isEmbedded);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
