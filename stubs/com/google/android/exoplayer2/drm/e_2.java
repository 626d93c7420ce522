// Stands in for ExoPlayer 2's DrmSessionEventListener under its minified name (drm.e_2, not served
// by any registry): d(error) = onDrmSessionManagerError; a_2 = its EventDispatcher, whose
// e(error) = drmSessionManagerError hands the error to every listener added; a(), b and c (keys
// loaded / restored / removed) have no callback on this listener, so they tell nobody. a and b are
// the dispatcher's window index and media period id; j0 and w (keys loaded, session manager error
// with the period) are the listener calls the tree's runnables make; they do nothing here.
package com.google.android.exoplayer2.drm;

import java.util.concurrent.CopyOnWriteArrayList;

public interface e_2 {
    void d(Exception error);

    default void j0(int windowIndex, Object mediaPeriodId) {
    }

    default void w(int windowIndex, Object mediaPeriodId, Exception error) {
    }

    final class a_2 {
        public int a;
        public Object b;
        private final CopyOnWriteArrayList<e_2> listeners = new CopyOnWriteArrayList<>();

        public void a(e_2 listener) {
            listeners.add(listener);
        }

        public void a() {
        }

        public void b() {
        }

        public void c() {
        }

        public void e(Exception error) {
            for (e_2 listener : listeners) {
                listener.d(error);
            }
        }
    }
}
