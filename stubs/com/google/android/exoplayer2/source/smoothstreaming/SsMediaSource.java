// Stands in for ExoPlayer 2's SsMediaSource: z() = startLoadingManifest; the stand-in has no
// manifest, so there is nothing to load.
package com.google.android.exoplayer2.source.smoothstreaming;

public class SsMediaSource {
    public static final int G = 0;

    public void z() {
    }
}
