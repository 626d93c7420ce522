// Stands in for media2's repackaged ExoPlayer VideoRendererEventListener under its minified name
// video.d_2 (androidx.media2 is not served): p = onRenderedFirstFrame, t = onVideoDisabled; a_2 =
// its EventDispatcher
// (b = the listener).
package androidx.media2.exoplayer.external.video;

import android.view.Surface;

public interface d_2 {
    void p(Surface surface);

    void t(decoder.DecoderStats counters);

    class a_2 {
        public d_2 b;
    }
}
