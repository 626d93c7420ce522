// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the mediation adapter's remote custom template listener (b3_2; F0 = its loaded call).
package com.google.android.gms.internal.ads;

public interface b3_2 {
    void F0(Object remoteAd, String templateId) throws android.os.RemoteException;

    /** K0 = hands it a remote value; it keeps nothing. */
    default void K0(Object remote) throws android.os.RemoteException {
    }
}
