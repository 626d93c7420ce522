// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: a part of the ad component graph, a remote ad object whose destroy does nothing; it does no ad work.
package com.google.android.gms.internal.ads;

public class nb_2 {
    public void destroy() throws android.os.RemoteException {
    }
}
