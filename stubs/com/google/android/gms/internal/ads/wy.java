// Stand-in for Google Mobile Ads (play-services-ads, not served by any registry), under the name the app uses: the settings service
// (IMobileAdsSettingManager): Y0 = set the mediation adapter creator, initialize, O4 = start and
// run the wrapped completion callback (posted to the main thread); nothing goes over the network.
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

public class wy {
    public final sz manager;
    public w2_2 adapterCreator;
    public boolean initialized;

    public wy(sz manager) {
        this.manager = manager;
    }

    public void Y0(w2_2 creator) throws RemoteException {
        this.adapterCreator = creator;
    }

    public void initialize() throws RemoteException {
        initialized = true;
    }

    public void O4(String appId, cd.b_2<?> completion) throws RemoteException {
        Object callback = completion == null ? null : completion.a;
        if (callback instanceof Runnable) {
            new Handler(Looper.getMainLooper()).post((Runnable) callback);
        }
    }
}
