// Stands in for ExoPlayer 2's source.TrackGroupArray: the track groups of a media source.
package com.google.android.exoplayer2.source;

public final class TrackGroupArray {
    public final int length;

    public TrackGroupArray(int length) {
        this.length = length;
    }
}
