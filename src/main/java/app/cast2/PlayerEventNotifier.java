/*
 * Delivers one of two calls to a listener passed in as an Object, choosing the call by kind and
 * reading the values from target only at delivery time.
 */
package app.cast2;

import com.google.android.exoplayer2.r_2;

import lb.o_2;

public final class PlayerEventNotifier implements o_2.a_2 {
    public final int kind;

    public final com.google.android.exoplayer2.ext.cast.a_2 target;

    public PlayerEventNotifier(com.google.android.exoplayer2.ext.cast.a_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void b(Object o) {
        // kind 0 passes target.m() with the constant 3 to R; any other kind passes target's fields
        // m and n to C.
        switch (kind) {
            case 0 -> {
                com.google.android.exoplayer2.d_2 player = target;
                ((r_2.c_2) o).R(player.m(), 3);
            }
            default -> {
                com.google.android.exoplayer2.ext.cast.a_2 player = target;
                r_2.c_2 listener = (r_2.c_2) o;
                listener.C(player.m, player.n);
            }
        }
    }
}
