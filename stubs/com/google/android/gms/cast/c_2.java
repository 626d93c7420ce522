// Stands in for the Cast SDK's Cast client (the device connection of a cast session) under its minified
// name c_2 (no registry serves the Cast framework). Its state fields keep the minified names that
// cast.support.SessionEventTask and SetVolumeCall use: l = connection state (1 disconnected, 2 connected,
// 3 suspended), m/n = connected and status received, t = application metadata, u = application status,
// v = volume, w = mute, x = active input state, y = standby state, z = session id, j = the status that
// ended the connection, D = the Cast.Listener, E = the connection listeners; k() = drops pending requests,
// l() = clears the application, d(status) = completes the pending leave request with the status; q = the
// request id counter, B = the message requests waiting for their reply, c() = checkConnected.
// The stand-in device answers at once: connect() reports success through d_2 (the binder listener),
// disconnect() reports the disconnection.
package com.google.android.gms.cast;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import cast.support.ConnectionListener;

public class c_2 {
    public final CastDevice device;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final d_2 binderListener = new d_2(this);
    public final List<Runnable> pendingRequests = new ArrayList<>();
    public int j;
    public int l = 1;
    public boolean m;
    public boolean n;
    public Object t;
    public String u;
    public double v = 1.0;
    public boolean w;
    public int x = -1;
    public int y = -1;
    public String z;
    public a_2.d_2 D = new a_2.d_2() {
    };
    public final List<ConnectionListener> E = new ArrayList<>();
    public Integer leaveStatus;
    public final java.util.concurrent.atomic.AtomicLong q = new java.util.concurrent.atomic.AtomicLong();
    public final java.util.Map<Long, vd.j_2> B = new java.util.HashMap<>();

    public c_2(CastDevice device) {
        this.device = device;
    }

    public void connect() {
        binderListener.onConnected(0);
    }

    public void disconnect(int statusCode) {
        j = statusCode;
        binderListener.onDisconnected(statusCode);
    }

    public void c() {
        if (l != 2) {
            throw new IllegalStateException("Not connected to device");
        }
    }

    /** Drops the requests still waiting for an answer. */
    public void k() {
        pendingRequests.clear();
    }

    /** Clears the application that ran on the device. */
    public void l() {
        t = null;
        u = null;
        z = null;
    }

    /** Completes the pending leave request with the status. */
    public void d(int statusCode) {
        leaveStatus = statusCode;
    }
}
