// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: a native ad mapper (E4 = its main image), with no image; it does no ad work.
package com.google.android.gms.internal.ads;

public interface v_2 {
    wrapper.WrappedObject E4() throws android.os.RemoteException;
}
