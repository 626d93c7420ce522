// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a merged SDK class that holds the one value it was built with (i), e.g. the mediation adapter's remote listener.
package com.google.android.gms.internal.ads;

public class u9_2 {
    public final Object i;

    public u9_2(Object value) {
        this.i = value;
    }
}
