// Stands in for Play services' cloud messaging IPC connection under its minified name c_2 (not
// served): l = the requests waiting for an answer by id; c = unbind when none is left.
package com.google.android.gms.cloudmessaging;

import android.util.SparseArray;

import messaging.PendingRequest;

public class c_2 {
    public final SparseArray<PendingRequest> l = new SparseArray<>();

    public void c() {
    }
}
