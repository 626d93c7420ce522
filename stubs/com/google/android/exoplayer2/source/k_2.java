// com.google.android.exoplayer2.source.k_2: ExoPlayer's MediaSource under its minified name; a_2 is
// its MediaPeriodId, only held and compared here.
package com.google.android.exoplayer2.source;

public interface k_2 {
    final class a_2 {
    }
}
