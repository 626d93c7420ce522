// Stands in for the Cast SDK's device controller listener binder under its minified name d_2 (no registry
// serves the Cast framework): h = its Cast client; each event from the device runs the tree's
// cast.support.SessionEventTask on the main thread (kind 0 connected/failed, 1 disconnected,
// 2 application disconnected, 3 suspended).
package com.google.android.gms.cast;

import cast.support.SessionEventTask;

public class d_2 {
    public final c_2 h;

    public d_2(c_2 client) {
        this.h = client;
    }

    public void onConnected(int statusCode) {
        h.handler.post(new SessionEventTask(this, statusCode, 0));
    }

    public void onDisconnected(int statusCode) {
        h.handler.post(new SessionEventTask(this, statusCode, 1));
    }

    public void onApplicationDisconnected(int statusCode) {
        h.handler.post(new SessionEventTask(this, statusCode, 2));
    }

    public void onConnectionSuspended(int reason) {
        h.handler.post(new SessionEventTask(this, reason, 3));
    }
}
