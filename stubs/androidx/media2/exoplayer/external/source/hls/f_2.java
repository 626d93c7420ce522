// Stand-in for an ExoPlayer internal of androidx.media2 (not served), under the name app/dispatch/DispatchTask uses: ExoPlayer's HlsMediaPeriod, the callback of its sample stream wrappers; m = a wrapper asked to load more.
package androidx.media2.exoplayer.external.source.hls;

public class f_2 implements h_2.a_2 {
    public void m() {
    }
}
