// Stands in for ExoPlayer 2's BasePlayer under its minified name d_2 (m() = getCurrentTimeline, which
// Player's h() hands on to).
package com.google.android.exoplayer2;

public abstract class d_2 implements r_2 {
    /** getCurrentTimeline */
    public abstract y_2 m();

    @Override
    public y_2 h() {
        return m();
    }
}
