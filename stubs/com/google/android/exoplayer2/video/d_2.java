// com.google.android.exoplayer2.video.d_2: ExoPlayer's VideoRendererEventListener under its minified
// name (U and b0 = onVideoInputFormatChanged without and with the reuse evaluation); a_2 is its
// EventDispatcher, b the listener. Nothing plays video through it.
package com.google.android.exoplayer2.video;

import com.google.android.exoplayer2.Format;

import decoder.ReuseEvaluation;

public interface d_2 {
    void U(Format format);

    void b0(Format format, ReuseEvaluation evaluation);

    final class a_2 {
        public d_2 b;
    }
}
