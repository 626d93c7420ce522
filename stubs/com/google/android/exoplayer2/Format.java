// Stands in for ExoPlayer 2's com.google.android.exoplayer2.Format (ExoPlayer is not used from a registry
// here): the format of one track, by id and MIME type; nothing is decoded.
package com.google.android.exoplayer2;

public final class Format {
    public final String id;
    public final String sampleMimeType;

    public Format(String id, String sampleMimeType) {
        this.id = id;
        this.sampleMimeType = sampleMimeType;
    }
}
