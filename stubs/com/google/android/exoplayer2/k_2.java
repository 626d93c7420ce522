// com.google.android.exoplayer2.k_2: ExoPlayer's ExoPlayerImplInternal under its minified name;
// b(message) = deliverMessage, which hands the message to its target. Plays nothing.
package com.google.android.exoplayer2;

import playback.PlaybackFailure;

public final class k_2 {
    public void b(s_2 message) throws PlaybackFailure {
        message.target.handleMessage(message.type, message.payload);
    }
}
