// Stands in for Play services' cloud messaging IPC connection under its minified name c_2 (not
// served): l = the requests waiting for an answer by id; c = unbind when none is left; h = its state (2 = connected),
// k = the requests to send, m = its owner (context a, scheduler b), i = its reply messenger, j = the service's
// messengers, a = fail with a code and message.
package com.google.android.gms.cloudmessaging;

import android.util.SparseArray;

import messaging.PendingRequest;

public class c_2 {
    public final SparseArray<PendingRequest> l = new SparseArray<>();

    public void c() {
    }

    public int h;
    public final java.util.Queue<app.messaging.IpcRequest> k = new java.util.ArrayDeque<>();
    public Owner m;
    public android.os.Messenger i;
    public d_2 j;

    public void a(int code, String message) {
    }

    public static class Owner {
        public android.content.Context a;
        public java.util.concurrent.ScheduledExecutorService b;
    }
}
