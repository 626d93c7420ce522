// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use:
// a native ad loader's listener or option (y0_2).
package com.google.android.gms.internal.ads;

public class y0_2 {

    public void u3(Object ad) throws android.os.RemoteException {
    }
}
