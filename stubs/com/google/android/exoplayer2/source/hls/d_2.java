// Stand-in for ExoPlayer's com.google.android.exoplayer2.source.hls.HlsMediaPeriod under its
// minified name hls.d_2: r = onPrepared, which tells its callback once every sample stream wrapper
// it waits on is prepared.
package com.google.android.exoplayer2.source.hls;

public class d_2 implements f_2.b_2 {
    private final Runnable onPeriodPrepared;
    private int pendingPrepareCount;

    public d_2(int pendingPrepareCount, Runnable onPeriodPrepared) {
        this.pendingPrepareCount = pendingPrepareCount;
        this.onPeriodPrepared = onPeriodPrepared;
    }

    public void r() {
        if (--pendingPrepareCount > 0) {
            return;
        }
        onPeriodPrepared.run();
    }
}
