// Stands in for a play-services-ads internal callback (minified ze_2): runs one call on a remote
// listener.
package com.google.android.gms.internal.ads;

public interface ze_2 {
    void m(Object target) throws android.os.RemoteException;
}
