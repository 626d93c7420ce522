// Stands in for the Cast SDK's com.google.android.gms.cast.MediaMetadata (no registry serves the Cast framework): a
// plain value that parcels itself in the SafeParcel layout that cast.support.MediaMetadataCreator reads.
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class MediaMetadata implements Parcelable {
    public static final Parcelable.Creator<MediaMetadata> CREATOR = new cast.support.MediaMetadataCreator();

    public final java.util.List<com.google.android.gms.common.images.WebImage> images;
    public final android.os.Bundle bundle;
    public final int mediaType;

    public MediaMetadata(java.util.List<com.google.android.gms.common.images.WebImage> images, android.os.Bundle bundle, int mediaType) {
        this.images = images;
        this.bundle = bundle;
        this.mediaType = mediaType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeTypedList(parcel, 2, images, false);
        SafeParcelWriter.writeBundle(parcel, 3, bundle, false);
        SafeParcelWriter.writeInt(parcel, 4, mediaType);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
