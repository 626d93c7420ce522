// Stand-in for a Google Mobile Ads internal (play-services-ads, not served by any registry), under the name app/ads/AdTaskHandler, ActionTask and app/dispatch use: a remote ad object; destroy does nothing here.
package com.google.android.gms.internal.ads;

public class nb_2 {
    public void destroy() throws android.os.RemoteException {
    }
}
