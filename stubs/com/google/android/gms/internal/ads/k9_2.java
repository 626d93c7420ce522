// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a part (k9_2) that a native ad is built with.
package com.google.android.gms.internal.ads;

public class k9_2 {

    public boolean p;

    public void r() {
    }
}
