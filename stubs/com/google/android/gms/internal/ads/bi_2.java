// Stand-in for a Google Mobile Ads internal (play-services-ads, not served by any registry), under the name app/ads/AdTaskHandler, ActionTask and app/dispatch use: an ad holder; y hands it an item (does nothing here).
package com.google.android.gms.internal.ads;

public class bi_2 {
    public static void y(bi_2 holder, ih_2 item) {
    }
}
