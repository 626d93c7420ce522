// Stands in for ExoPlayer 2's MediaPeriod under its minified name s_2; a_2 is its Callback, g =
// onContinueLoadingRequested.
package com.google.android.exoplayer2.source;

public interface s_2 {
    interface a_2 {
        void g(s_2 period);
    }
}
