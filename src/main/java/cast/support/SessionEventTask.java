/*
 * Runs one session event, chosen by kind, against owner.h and then notifies each
 * ConnectionListener in h.E with value. Fields on h are written before listeners are called. Each
 * listener loop holds the lock of the E list, so it cannot overlap other code that synchronises on
 * that list.
 */
package cast.support;

import java.util.List;

public final class SessionEventTask implements Runnable {
    public final int value;
    public final com.google.android.gms.cast.d_2 owner;
    // 0: connection result, 1: disconnection, 2: application disconnected, otherwise: connection suspended
    public final int kind;

    /**
     * value is the code handed to the listeners; kind selects the branch in run().
     */
    public SessionEventTask(com.google.android.gms.cast.d_2 owner, int value, int kind) {
        this.owner = owner;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                com.google.android.gms.cast.d_2 session = this.owner;
                int statusCode = this.value;
                // A value of 0 is treated as success; any other value is a failure code passed to
                // onConnectionFailed.
                if (statusCode == 0) {
                    com.google.android.gms.cast.c_2 client = session.h;
                    client.l = 2;
                    client.m = true;
                    client.n = true;
                    List<ConnectionListener> listeners = client.E;
                    synchronized (listeners) {
                        for (ConnectionListener listener : session.h.E) {
                            listener.onConnected();
                        }
                        // Returning from inside the synchronized block still releases the lock.
                        return;
                    }
                } else {
                    session.h.l = 1;
                    List<ConnectionListener> listeners = session.h.E;
                    synchronized (listeners) {
                        for (ConnectionListener listener : session.h.E) {
                            listener.onConnectionFailed(statusCode);
                        }
                    }
                    // Called after the listener loop has released the lock, so it runs only once
                    // every listener has been told of the failure.
                    session.h.k();
                    return;
                }
            case 1:
                com.google.android.gms.cast.d_2 endedSession = this.owner;
                int statusCode2 = this.value;
                // The fields on h are reset before listeners run, so onDisconnected sees the
                // cleared values.
                endedSession.h.x = -1;
                endedSession.h.y = -1;
                endedSession.h.t = null;
                endedSession.h.u = null;
                endedSession.h.v = 0.0d;
                endedSession.h.l();
                endedSession.h.w = false;
                endedSession.h.z = null;
                endedSession.h.l = 1;
                List<ConnectionListener> endedListeners = endedSession.h.E;
                synchronized (endedListeners) {
                    for (ConnectionListener listener : endedSession.h.E) {
                        listener.onDisconnected(statusCode2);
                    }
                }
                endedSession.h.k();
                // Runs last, after k(), and passes h's own j field.
                this.owner.h.d(this.owner.h.j);
                return;
            case 2:
                // D is called directly with value, and unlike the other branches no lock is taken.
                this.owner.h.D.onApplicationDisconnected(this.value);
                return;
            default:
                com.google.android.gms.cast.d_2 suspendedSession = this.owner;
                int i = this.value;
                com.google.android.gms.cast.c_2 suspendedClient = suspendedSession.h;
                // Any kind other than 0, 1 or 2 lands here, such as 3 or -1. It sets l to 3 before
                // the listeners get onConnectionSuspended.
                suspendedClient.l = 3;
                List<ConnectionListener> suspendedListeners = suspendedClient.E;
                synchronized (suspendedListeners) {
                    for (ConnectionListener listener : suspendedSession.h.E) {
                        listener.onConnectionSuspended(i);
                    }
                }
                return;
        }
    }
}
