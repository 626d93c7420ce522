// Stands in for an ExoPlayer 2 player-internal class under its minified name x_2; d() is the call a
// posted runnable makes on it (the stand-in player has nothing to update).
package com.google.android.exoplayer2;

public class x_2 {
    public static final class c_2 {
        public static final int b = 0;
    }

    public void d() {
    }
}
