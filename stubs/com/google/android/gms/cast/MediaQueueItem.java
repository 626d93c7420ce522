// Stands in for the Cast SDK's com.google.android.gms.cast.MediaQueueItem (no registry serves the Cast framework): a
// plain value that parcels itself in the SafeParcel layout that cast.support.MediaQueueItemCreator reads.
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Unlike the Cast SDK's class, which is built through MediaQueueItem.Builder and read through
 * getters, this stub exposes public fields. It also holds customData as a string, where the SDK
 * gives it as a JSONObject.
 */
public class MediaQueueItem implements Parcelable {
    public static final Parcelable.Creator<MediaQueueItem> CREATOR = new cast.support.MediaQueueItemCreator();

    public final MediaInfo media;
    public final int itemId;
    public final boolean autoplay;
    public final double startTime;
    public final double playbackDuration;
    public final double preloadTime;
    public final long[] activeTrackIds;
    public final String customData;

    public MediaQueueItem(MediaInfo media, int itemId, boolean autoplay, double startTime, double playbackDuration, double preloadTime, long[] activeTrackIds, String customData) {
        this.media = media;
        this.itemId = itemId;
        this.autoplay = autoplay;
        this.startTime = startTime;
        this.playbackDuration = playbackDuration;
        this.preloadTime = preloadTime;
        this.activeTrackIds = activeTrackIds;
        this.customData = customData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 2, media, flags, false);
        SafeParcelWriter.writeInt(parcel, 3, itemId);
        SafeParcelWriter.writeBoolean(parcel, 4, autoplay);
        SafeParcelWriter.writeDouble(parcel, 5, startTime);
        SafeParcelWriter.writeDouble(parcel, 6, playbackDuration);
        SafeParcelWriter.writeDouble(parcel, 7, preloadTime);
        SafeParcelWriter.writeLongArray(parcel, 8, activeTrackIds, false);
        SafeParcelWriter.writeString(parcel, 9, customData, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
