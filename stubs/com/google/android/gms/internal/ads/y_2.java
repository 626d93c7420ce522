// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: a native ad image (P7 = its drawable); it does no ad work.
package com.google.android.gms.internal.ads;

public interface y_2 {
    wrapper.WrappedObject P7() throws android.os.RemoteException;
}
