// Stand-in for a Google Mobile Ads internal (play-services-ads, not served by any registry), under the name app/ads/AdTaskHandler, ActionTask and app/dispatch use: a reporter of named values.
package com.google.android.gms.internal.ads;

public class j_2 {
    public void b(String name, String value) {
    }
}
