// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the custom-rendered ad loaded listener binder interface (l_2; m8 = onCustomRenderedAdLoaded).
package com.google.android.gms.internal.ads;

public interface l_2 {
    void m8(app.ads.CustomRenderedAd ad) throws android.os.RemoteException;
}
