// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use:
// a native ad loader's listener or option (e1_2).
package com.google.android.gms.internal.ads;

public class e1_2 {

    public void p8(jy ad, app.wrapper.ValueWrapper<?> context) throws android.os.RemoteException {
    }
}
