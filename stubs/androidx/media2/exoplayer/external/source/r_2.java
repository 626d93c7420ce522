// Stand-in for an ExoPlayer internal of androidx.media2 (not served), under the name app/dispatch/DispatchTask uses: ExoPlayer's SampleQueue: k() = its upstream format (none yet).
package androidx.media2.exoplayer.external.source;

public class r_2 {
    public androidx.media2.exoplayer.external.Format k() {
        return null;
    }
}
