// Stand-in for ExoPlayer's com.google.android.exoplayer2.source.hls.HlsSampleStreamWrapper under
// its minified name hls.f_2: only its Callback (b_2) so far.
package com.google.android.exoplayer2.source.hls;

public class f_2 {
    /** HlsSampleStreamWrapper.Callback. */
    public interface b_2 {
    }
}
