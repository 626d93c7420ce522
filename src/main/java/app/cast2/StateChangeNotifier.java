/*
 * Forwards a stored enabled flag and reason to a listener given as an Object, with kind choosing
 * which method gets them.
 */
package app.cast2;

import com.google.android.exoplayer2.r_2;

import lb.o_2;

public final class StateChangeNotifier implements o_2.a_2 {
    public final int kind;

    public final boolean enabled;
    public final int reason;

    public StateChangeNotifier(boolean enabled, int reason, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.reason = reason;
    }

    @Override
    public final void b(Object o) {
        // kind 0 calls l; every other value calls o0, both with the same two arguments.
        switch (kind) {
            case 0 -> {
                r_2.c_2 component = (r_2.c_2) o;
                component.l(enabled, reason);
            }
            default -> {
                r_2.c_2 component2 = (r_2.c_2) o;
                component2.o0(enabled, reason);
            }
        }
    }
}
