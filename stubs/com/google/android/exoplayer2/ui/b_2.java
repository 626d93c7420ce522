// Stands in for ExoPlayer 2's com.google.android.exoplayer2.ui.PlayerControlView under its minified
// name b_2: a plain FrameLayout that holds its player and shows (c) or hides (h) itself.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.Player;

public class b_2 extends FrameLayout {
    public static final int m0 = 5000;

    private Player player;

    public b_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayer(Player player) {
        this.player = player;
    }

    public Player getPlayer() {
        return player;
    }

    /** show */
    public void c() {
        setVisibility(View.VISIBLE);
    }

    /** updateProgress: the stand-in shows no progress, so there is nothing to redraw. */
    public void m() {
    }

    /** hide */
    public void h() {
        setVisibility(View.GONE);
    }
}
