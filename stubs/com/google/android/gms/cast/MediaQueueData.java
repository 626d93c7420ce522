// Stands in for the Cast SDK's com.google.android.gms.cast.MediaQueueData (no registry serves the Cast framework): a
// plain value that parcels itself in the SafeParcel layout that cast.support.MediaQueueDataCreator reads.
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * The constructor stores the nine values unchanged. writeToParcel writes them as SafeParcel fields
 * 2 to 10 in constructor order, with the container metadata nested using the caller's flags and
 * the items as a typed list. A null id, entity, name, container or item list is omitted from the
 * parcel, not written as null.
 */
public class MediaQueueData implements Parcelable {
    public static final Parcelable.Creator<MediaQueueData> CREATOR = new cast.support.MediaQueueDataCreator();

    public final String id;
    public final String entity;
    public final int queueType;
    public final String name;
    public final MediaQueueContainerMetadata containerMetadata;
    public final int repeatMode;
    public final java.util.List<MediaQueueItem> items;
    public final int startIndex;
    public final long startTime;

    public MediaQueueData(String id, String entity, int queueType, String name, MediaQueueContainerMetadata containerMetadata, int repeatMode, java.util.List<MediaQueueItem> items, int startIndex, long startTime) {
        this.id = id;
        this.entity = entity;
        this.queueType = queueType;
        this.name = name;
        this.containerMetadata = containerMetadata;
        this.repeatMode = repeatMode;
        this.items = items;
        this.startIndex = startIndex;
        this.startTime = startTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, id, false);
        SafeParcelWriter.writeString(parcel, 3, entity, false);
        SafeParcelWriter.writeInt(parcel, 4, queueType);
        SafeParcelWriter.writeString(parcel, 5, name, false);
        SafeParcelWriter.writeParcelable(parcel, 6, containerMetadata, flags, false);
        SafeParcelWriter.writeInt(parcel, 7, repeatMode);
        SafeParcelWriter.writeTypedList(parcel, 8, items, false);
        SafeParcelWriter.writeInt(parcel, 9, startIndex);
        SafeParcelWriter.writeLong(parcel, 10, startTime);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
