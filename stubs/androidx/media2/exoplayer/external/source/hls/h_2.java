// Stand-in for an ExoPlayer internal of androidx.media2 (not served), under the name app/dispatch/DispatchTask uses: ExoPlayer's HlsSampleStreamWrapper: H = prepared flag, B = a step of its preparation; a_2 = its Callback.
package androidx.media2.exoplayer.external.source.hls;

public class h_2 {
    public boolean H;

    public void B() {
    }

    public interface a_2 {
    }
}
