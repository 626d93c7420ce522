// Stands in for media2's repackaged ExoPlayerImpl under its minified name d_2 (androidx.media2 is
// not served): l = invokeAll (runs the invocation on each listener of the list).
package androidx.media2.exoplayer.external;

import java.util.concurrent.CopyOnWriteArrayList;

public final class d_2 {
    public static void l(CopyOnWriteArrayList<?> listeners, a_2.b_2 invocation) {
        for (Object listener : listeners) {
            invocation.a(listener);
        }
    }
}
