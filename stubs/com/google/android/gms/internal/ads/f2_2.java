// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use:
// a native ad loader's listener or option (f2_2).
package com.google.android.gms.internal.ads;

public class f2_2 {

    public void U0(Object ad) throws android.os.RemoteException {
    }
}
