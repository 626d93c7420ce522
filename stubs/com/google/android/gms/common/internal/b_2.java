// Stands in for Play services' BaseGmsClient under its minified name b_2: a client connected to a service;
// getService() gives the service's interface.
package com.google.android.gms.common.internal;

public abstract class b_2 {
    public abstract Object getService();
}
