package com.google.android.gms.internal.ads;

import android.os.RemoteException;

// Stand-in for Google Mobile Ads (play-services-ads, not served by any registry), under the minified name the app uses: the remote ad manager interface (IAdManager).
public interface jy {
    void destroy() throws RemoteException;
}
