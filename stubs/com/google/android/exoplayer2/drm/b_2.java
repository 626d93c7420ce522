// Stand-in for ExoPlayer's com.google.android.exoplayer2.drm.DefaultDrmSessionManager under its
// minified name drm.b_2: its pre-acquired session references (o), each (e_2) releasing its session
// once (app.listener.PlaylistSegments kind 6 runs the release).
package com.google.android.exoplayer2.drm;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class b_2 {
    public final Set<e_2> o = new CopyOnWriteArraySet<>();

    /** DrmSession as the reference releases it: b = release(eventDispatcher). */
    public interface Session {
        void b(Object eventDispatcher);
    }

    /** PreacquiredSessionReference: h eventDispatcher, i session, j isReleased. */
    public static final class e_2 {
        public final b_2 this$0;
        public final Object h;
        public Session i;
        public boolean j;

        public e_2(b_2 manager, Object eventDispatcher, Session session) {
            this.this$0 = manager;
            this.h = eventDispatcher;
            this.i = session;
            manager.o.add(this);
        }
    }
}
