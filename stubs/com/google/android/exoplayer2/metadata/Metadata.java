// Stands in for ExoPlayer's com.google.android.exoplayer2.metadata.Metadata (ExoPlayer is not
// served): the metadata entries taken from a stream.
package com.google.android.exoplayer2.metadata;

public final class Metadata {
    public interface Entry {
    }

    public final Entry[] entries;

    public Metadata(Entry... entries) {
        this.entries = entries;
    }
}
