// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: the clearcut logger's ad event callback; it logs nothing; it does no ad work.
package com.google.android.gms.internal.ads;

public class fc_2 {
    public fc_2(yv logger, java.util.Map<?, ?> values) {
    }
}
