// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: a signal of a named store; it collects nothing; it does no ad work.
package com.google.android.gms.internal.ads;

public class rb_2 {
    public rb_2(String name, app.ads.SignalStore store, app.ads.SignalHandler handler) {
    }
}
