// Stands in for ExoPlayer 2's source.TrackGroupArray: the track groups of a media source.
package com.google.android.exoplayer2.source;

public final class TrackGroupArray {
    public static final TrackGroupArray EMPTY = new TrackGroupArray();

    public final int length;
    public final TrackGroup[] groups;

    public TrackGroupArray(int length) {
        this.length = length;
        this.groups = new TrackGroup[0];
    }

    public TrackGroupArray(TrackGroup... groups) {
        this.groups = groups;
        this.length = groups.length;
    }
}
