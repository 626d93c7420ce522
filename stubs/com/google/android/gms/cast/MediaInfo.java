// Stands in for the Cast SDK's com.google.android.gms.cast.MediaInfo (no registry serves the Cast framework): a
// plain value that parcels itself in the SafeParcel layout that cast.support.MediaInfoCreator reads.
// Fields i, k and l keep the minified names that the tree's cast code reads.
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * The constructor stores all fifteen values unchanged, with i, k and l holding the stream type,
 * metadata and duration. writeToParcel writes them as SafeParcel fields 2 to 16 in constructor
 * order. Metadata, text track style and the VAST request are nested with the caller's flags, while
 * tracks, ad breaks and clips go as typed lists. Any null string, list or nested object is left
 * out of the parcel, not written as null.
 */
public class MediaInfo implements Parcelable {
    public static final Parcelable.Creator<MediaInfo> CREATOR = new cast.support.MediaInfoCreator();

    public final String contentId;
    /** stream type (2 = live) */
    public final int i;
    public final String contentType;
    /** metadata */
    public final MediaMetadata k;
    /** stream duration in ms (-1 = unknown) */
    public final long l;
    public final java.util.List<MediaTrack> mediaTracks;
    public final TextTrackStyle textTrackStyle;
    public final String customData;
    public final java.util.List<AdBreakInfo> adBreaks;
    public final java.util.List<AdBreakClipInfo> adBreakClips;
    public final String entity;
    public final VastAdsRequest vmapAdsRequest;
    public final long startAbsoluteTime;
    public final String contentUrl;
    public final String hlsSegmentFormat;

    public MediaInfo(String contentId, int streamType, String contentType, MediaMetadata metadata, long streamDuration, java.util.List<MediaTrack> mediaTracks, TextTrackStyle textTrackStyle, String customData, java.util.List<AdBreakInfo> adBreaks, java.util.List<AdBreakClipInfo> adBreakClips, String entity, VastAdsRequest vmapAdsRequest, long startAbsoluteTime, String contentUrl, String hlsSegmentFormat) {
        this.contentId = contentId;
        this.i = streamType;
        this.contentType = contentType;
        this.k = metadata;
        this.l = streamDuration;
        this.mediaTracks = mediaTracks;
        this.textTrackStyle = textTrackStyle;
        this.customData = customData;
        this.adBreaks = adBreaks;
        this.adBreakClips = adBreakClips;
        this.entity = entity;
        this.vmapAdsRequest = vmapAdsRequest;
        this.startAbsoluteTime = startAbsoluteTime;
        this.contentUrl = contentUrl;
        this.hlsSegmentFormat = hlsSegmentFormat;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, contentId, false);
        SafeParcelWriter.writeInt(parcel, 3, i);
        SafeParcelWriter.writeString(parcel, 4, contentType, false);
        SafeParcelWriter.writeParcelable(parcel, 5, k, flags, false);
        SafeParcelWriter.writeLong(parcel, 6, l);
        SafeParcelWriter.writeTypedList(parcel, 7, mediaTracks, false);
        SafeParcelWriter.writeParcelable(parcel, 8, textTrackStyle, flags, false);
        SafeParcelWriter.writeString(parcel, 9, customData, false);
        SafeParcelWriter.writeTypedList(parcel, 10, adBreaks, false);
        SafeParcelWriter.writeTypedList(parcel, 11, adBreakClips, false);
        SafeParcelWriter.writeString(parcel, 12, entity, false);
        SafeParcelWriter.writeParcelable(parcel, 13, vmapAdsRequest, flags, false);
        SafeParcelWriter.writeLong(parcel, 14, startAbsoluteTime);
        SafeParcelWriter.writeString(parcel, 15, contentUrl, false);
        SafeParcelWriter.writeString(parcel, 16, hlsSegmentFormat, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
