// Stands in for ExoPlayer 2's Renderer: o() is the minified getTrackType (0 default, 1 audio, 2 video,
// 3 text, 5 metadata, 6 camera motion). The renderer stand-in has no renderers of its own.
package com.google.android.exoplayer2;

public interface Renderer {
    /** getTrackType */
    int o();
}
