// com.google.android.exoplayer2.s_2: ExoPlayer's PlayerMessage under its minified name: a target
// told a message type and payload.
package com.google.android.exoplayer2;

import playback.PlaybackFailure;

public final class s_2 {
    public interface Target {
        void handleMessage(int type, Object payload) throws PlaybackFailure;
    }

    public Target target;
    public int type;
    public Object payload;
}
