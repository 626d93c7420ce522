package com.google.android.gms.internal.ads;

import android.os.RemoteException;

// Stand-in for Google Mobile Ads (play-services-ads, not served by any registry), under the minified name the app uses: the remote reward item (IRewardItem): q0 = amount.
public interface w5_2 {
    int q0() throws RemoteException;
}
