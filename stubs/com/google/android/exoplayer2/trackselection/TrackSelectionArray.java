// Stands in for ExoPlayer 2's trackselection.TrackSelectionArray: the track selections of the renderers
// (hb.g_2 is the TrackSelection that the tree's cast player selects with).
package com.google.android.exoplayer2.trackselection;

public final class TrackSelectionArray {
    public final int length;
    private final hb.g_2[] selections;

    public TrackSelectionArray(hb.g_2... selections) {
        this.selections = selections;
        this.length = selections.length;
    }

    public hb.g_2 get(int index) {
        return selections[index];
    }
}
