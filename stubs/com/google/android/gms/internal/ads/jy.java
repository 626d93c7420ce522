package com.google.android.gms.internal.ads;

import android.os.RemoteException;

// Stand-in for Google Mobile Ads (play-services-ads, not served by any registry), under the name the app uses: the remote ad manager interface (IAdManager): R4 = set app-open orientation, p1 = set the
// app-open load callback, X6 = load an ad request, E = the loaded ad's metadata (none: no ad loads), destroy.
public interface jy {
    void destroy() throws RemoteException;

    default void R4(zzvs orientation) throws RemoteException {
    }

    default void p1(Object loadCallback) throws RemoteException {
    }

    default boolean X6(Object request) throws RemoteException {
        return false;
    }

    default android.os.Bundle E() throws RemoteException {
        return new android.os.Bundle();
    }
}
