// Stand-in for a Google Mobile Ads internal (play-services-ads, not served by any registry), under the name app/ads/AdTaskHandler, ActionTask and app/dispatch use: a remote call.
package com.google.android.gms.internal.ads;

public interface zf_2 {
    void run() throws android.os.RemoteException;
}
