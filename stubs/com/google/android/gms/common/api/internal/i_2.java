// Stands in for Play services' RemoteCall under its minified name i_2 (the Cast client's queued calls):
// J(client, resultSource) runs the call on the connected client and completes the result source.
package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

public interface i_2 {
    void J(Object client, Object resultSource) throws RemoteException;
}
