// Stands in for ExoPlayer 2's source.TrackGroup: a group of formats of the same content (field i = the
// formats, as the tree's minified callers read it).
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.Format;

public final class TrackGroup {
    public final int length;
    /** formats */
    public final Format[] i;

    public TrackGroup(Format... formats) {
        this.i = formats;
        this.length = formats.length;
    }
}
