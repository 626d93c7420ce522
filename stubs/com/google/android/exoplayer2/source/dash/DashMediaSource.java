// Stands in for ExoPlayer 2's DashMediaSource: the stand-in has no manifest to load or process, so
// D (processManifest) and G (startLoadingManifest) have nothing to do.
package com.google.android.exoplayer2.source.dash;

public class DashMediaSource {
    public static final int U = 0;

    public void D(boolean scheduleRefresh) {
    }

    public void G() {
    }
}
