// Stands in for ExoPlayer 2's trackselection.TrackSelection (minified b_2): a selection of tracks.
package com.google.android.exoplayer2.trackselection;

public interface b_2 {
}
