// Stands in for ExoPlayer 2's DrmSessionEventListener under its minified name (drm.e_2, not served
// by any registry): d(error) = onDrmSessionManagerError; a_2 = its EventDispatcher, whose
// e(error) = drmSessionManagerError hands the error to every listener added; a(), b and c (keys
// loaded / restored / removed) have no callback on this listener, so they tell nobody.
package com.google.android.exoplayer2.drm;

import java.util.concurrent.CopyOnWriteArrayList;

public interface e_2 {
    void d(Exception error);

    final class a_2 {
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
