// Stands in for the Cast SDK's ISession proxy under its minified name p_2: the session's link to the cast
// service; isConnecting tells whether the session is still connecting.
package com.google.android.gms.cast.framework;

import android.os.RemoteException;

public interface p_2 {
    boolean isConnecting() throws RemoteException;
}
