// Stand-in for an ExoPlayer internal of androidx.media2 (not served), under the name app/dispatch/DispatchTask uses: ExoPlayer's MediaPeriod; a_2 = its Callback (h = onPrepared).
package androidx.media2.exoplayer.external.source;

public interface l_2 extends t_2 {
    interface a_2 extends t_2.a_2<l_2> {
        void h(l_2 period);
    }
}
