// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the paid-event listener binder base (jz; E7 = onPaidEvent).
package com.google.android.gms.internal.ads;

public abstract class jz {
    public abstract void E7(zzvp info);
}
