// Stands in for ExoPlayer's com.google.android.exoplayer2.metadata.icy.IcyInfo (not served): ICY
// (SHOUTcast) stream metadata: the raw bytes, stream title and stream URL.
package com.google.android.exoplayer2.metadata.icy;

import com.google.android.exoplayer2.metadata.Metadata;

public final class IcyInfo implements Metadata.Entry {
    public final byte[] rawMetadata;
    public final String title;
    public final String url;

    public IcyInfo(byte[] rawMetadata, String title, String url) {
        this.rawMetadata = rawMetadata;
        this.title = title;
        this.url = url;
    }
}
