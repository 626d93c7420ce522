// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: a dagger factory of the ad component graph (a: a supplier of none); it does no ad work.
package com.google.android.gms.internal.ads;

public class ra_2 {

    public static app.ads.ValueSupplier a(app.ads.ValueSupplier p0, app.ads.ValueSupplier p1, app.ads.ValueSupplier p2, app.ads.ValueSupplier p3, Object p4) {
        return new app.ads.CachedSupplier<>(() -> null);
    }
}
