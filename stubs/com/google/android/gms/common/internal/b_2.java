// Stands in for Play services' BaseGmsClient under its minified name b_2: a client connected to a service;
// getService() gives the service's interface; b_3 is its BaseOnConnectionFailedListener (V = onConnectionFailed).
package com.google.android.gms.common.internal;

public abstract class b_2 {
    public abstract Object getService();

    public interface b_3 {
        void V(com.google.android.gms.common.ConnectionResult connectionResult);
    }
}
