// Stands in for the Cast SDK's com.google.android.gms.cast.MediaMetadata (no registry serves the Cast framework): a
// plain value that parcels itself in the SafeParcel layout that cast.support.MediaMetadataCreator reads.
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * The one-argument constructor starts with an empty image list and an empty Bundle. putString
 * stores any key without checking its type, unlike the SDK, which throws for a predefined key
 * whose type is not text. X returns null for a key that was never put. writeToParcel writes
 * images, bundle and media type as fields 2 to 4.
 */
public class MediaMetadata implements Parcelable {
    public static final Parcelable.Creator<MediaMetadata> CREATOR = new cast.support.MediaMetadataCreator();

    public final java.util.List<com.google.android.gms.common.images.WebImage> images;
    public final android.os.Bundle bundle;
    public final int mediaType;

    public static final int MEDIA_TYPE_GENERIC = 0;
    public static final int MEDIA_TYPE_MOVIE = 1;
    public static final int MEDIA_TYPE_TV_SHOW = 2;
    public static final int MEDIA_TYPE_MUSIC_TRACK = 3;
    public static final String KEY_TITLE = "com.google.android.gms.cast.metadata.TITLE";
    public static final String KEY_SUBTITLE = "com.google.android.gms.cast.metadata.SUBTITLE";
    public static final String KEY_STUDIO = "com.google.android.gms.cast.metadata.STUDIO";
    public static final String KEY_SERIES_TITLE = "com.google.android.gms.cast.metadata.SERIES_TITLE";
    public static final String KEY_ARTIST = "com.google.android.gms.cast.metadata.ARTIST";

    public MediaMetadata(int mediaType) {
        this(new java.util.ArrayList<>(), new android.os.Bundle(), mediaType);
    }

    public MediaMetadata(java.util.List<com.google.android.gms.common.images.WebImage> images, android.os.Bundle bundle, int mediaType) {
        this.images = images;
        this.bundle = bundle;
        this.mediaType = mediaType;
    }

    public void putString(String key, String value) {
        bundle.putString(key, value);
    }

    /** getString */
    public String X(String key) {
        return bundle.getString(key);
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
