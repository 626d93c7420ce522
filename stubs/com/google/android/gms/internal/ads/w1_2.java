// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a callbacks binder (w1_2; m1 = ask with a config, answered through the callback).
package com.google.android.gms.internal.ads;

public interface w1_2 {
    void m1(zzaic config, app.ads.ResultCallback callback) throws android.os.RemoteException;
}
