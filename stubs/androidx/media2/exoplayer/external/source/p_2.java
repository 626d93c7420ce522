// Stand-in for an ExoPlayer internal of androidx.media2 (not served), under the name app/dispatch/DispatchTask uses: ExoPlayer's ProgressiveMediaSource: q = a period learnt its duration and seekability.
package androidx.media2.exoplayer.external.source;

public class p_2 {
    public void q(long durationUs, boolean isSeekable) {
    }
}
