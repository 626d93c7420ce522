// Stands in for the Cast SDK's SessionManager under its minified name d_2 (no registry serves the Cast
// framework): c() = getCurrentCastSession, a(listener, class) / e(listener, class) = add / remove a
// SessionManagerListener (kept as the tree's SessionManagerListenerStub). startSession connects to a stand-in
// device found by discovery; endCurrentSession ends it. The listeners hear starting/started and
// ending/ended, the "started" step posted to the main thread as a connection completes later.
package com.google.android.gms.cast.framework;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.cast.CastDevice;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.cast.DownloadManager2;
import app.cast.SessionManagerListener;
import app.cast.SessionManagerListenerStub;

public class d_2 {
    private final List<SessionManagerListenerStub<?>> listeners = new CopyOnWriteArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final l_2 discovery;
    private c_2 currentSession;

    d_2(l_2 discovery) {
        this.discovery = discovery;
    }

    /** Whether discovery finds a cast device to route to. */
    public boolean hasRoutes() {
        return !discovery.b().isEmpty();
    }

    /** getCurrentCastSession */
    public c_2 c() {
        return currentSession;
    }

    public DownloadManager2 getCurrentSession() {
        return currentSession;
    }

    /** addSessionManagerListener */
    public <T extends DownloadManager2> void a(SessionManagerListener<T> listener, Class<T> sessionClass) {
        com.google.android.gms.common.internal.h_2.e("Must be called from the main thread.");
        if (listener == null) {
            throw new IllegalArgumentException("SessionManagerListener can't be null");
        }
        for (SessionManagerListenerStub<?> stub : listeners) {
            if (stub.listener == listener && stub.sessionClass == sessionClass) {
                return;
            }
        }
        listeners.add(new SessionManagerListenerStub<>(listener, sessionClass));
    }

    /** removeSessionManagerListener */
    public <T extends DownloadManager2> void e(SessionManagerListener<T> listener, Class<T> sessionClass) {
        com.google.android.gms.common.internal.h_2.e("Must be called from the main thread.");
        for (SessionManagerListenerStub<?> stub : listeners) {
            if (stub.listener == listener && stub.sessionClass == sessionClass) {
                listeners.remove(stub);
            }
        }
    }

    /** Starts a session with the chosen device (the route chosen in the cast dialog). */
    public void startSession(CastDevice device) {
        if (currentSession != null) {
            endCurrentSession(true);
        }
        c_2 session = new c_2(device);
        currentSession = session;
        notify(session, listener -> listener.onSessionStarting(session));
        handler.post(() -> {
            if (currentSession != session) {
                return;
            }
            session.connect();
            notify(session, listener -> listener.onSessionStarted(session, session.getSessionId()));
        });
    }

    public void endCurrentSession(boolean stopCasting) {
        c_2 session = currentSession;
        if (session == null) {
            return;
        }
        notify(session, listener -> listener.onSessionEnding(session));
        session.end(stopCasting);
        currentSession = null;
        notify(session, listener -> listener.onSessionEnded(session, 0));
    }

    private interface Event {
        void send(SessionManagerListener<DownloadManager2> listener);
    }

    @SuppressWarnings("unchecked")
    private void notify(c_2 session, Event event) {
        for (SessionManagerListenerStub<?> stub : listeners) {
            if (stub.sessionClass.isInstance(session)) {
                event.send((SessionManagerListener<DownloadManager2>) stub.listener);
            }
        }
    }
}
