// com.google.android.exoplayer2.p_2: ExoPlayer's ExoPlayerImpl under its minified name; c = its
// analytics collector; n = setShuffleModeEnabled, kept by the stand-in player (w_2) that holds it.
// Plays nothing.
package com.google.android.exoplayer2;

public final class p_2 {
    public analytics.AnalyticsTracker c;
    private final Player player;

    p_2(Player player) {
        this.player = player;
    }

    public void n(boolean shuffleModeEnabled) {
        player.setShuffleModeEnabled(shuffleModeEnabled);
    }
}
