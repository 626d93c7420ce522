// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a remote listener (py; y0 = its one call).
package com.google.android.gms.internal.ads;

public interface py {
    void y0() throws android.os.RemoteException;
}
