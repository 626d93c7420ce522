// Stand-in for a Google Mobile Ads internal (play-services-ads, not served by any registry), under the name app/ads/AdTaskHandler, ActionTask and app/dispatch use: a remote object whose I0 gives a text.
package com.google.android.gms.internal.ads;

public interface dz {
    String I0() throws android.os.RemoteException;
}
