// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a provider factory of the ad component graph (a = create); its provider builds nothing (get gives null).
package com.google.android.gms.internal.ads;

public class ra_2 {
    public static app.ads.ValueSupplier a(Object... dependencies) {
        return () -> null;
    }
}
