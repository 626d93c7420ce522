package com.google.android.gms.internal.ads;

import android.os.RemoteException;

// Stand-in for Google Mobile Ads (play-services-ads, not served by any registry), under the minified name the app uses: the remote rewarded ad (IRewardedAd): C7 = set callback, C4 = show.
public interface x5_2 {
    void C7(Object callback) throws RemoteException;

    void C4(Object activityWrapper) throws RemoteException;
}
