// Stands in for the Cast SDK's com.google.android.gms.cast.MediaQueueContainerMetadata (no registry serves the Cast framework): a
// plain value that parcels itself in the SafeParcel layout that cast.support.MediaQueueContainerMetadataCreator reads.
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * writeToParcel writes container type, title, sections, images and duration as SafeParcel fields 2
 * to 6. A null title or list is omitted from the parcel, and sections are nested as typed
 * MediaMetadata entries.
 */
public class MediaQueueContainerMetadata implements Parcelable {
    public static final Parcelable.Creator<MediaQueueContainerMetadata> CREATOR = new cast.support.MediaQueueContainerMetadataCreator();

    public final int containerType;
    public final String title;
    public final java.util.List<MediaMetadata> sections;
    public final java.util.List<com.google.android.gms.common.images.WebImage> containerImages;
    public final double containerDuration;

    public MediaQueueContainerMetadata(int containerType, String title, java.util.List<MediaMetadata> sections, java.util.List<com.google.android.gms.common.images.WebImage> containerImages, double containerDuration) {
        this.containerType = containerType;
        this.title = title;
        this.sections = sections;
        this.containerImages = containerImages;
        this.containerDuration = containerDuration;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, containerType);
        SafeParcelWriter.writeString(parcel, 3, title, false);
        SafeParcelWriter.writeTypedList(parcel, 4, sections, false);
        SafeParcelWriter.writeTypedList(parcel, 5, containerImages, false);
        SafeParcelWriter.writeDouble(parcel, 6, containerDuration);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
