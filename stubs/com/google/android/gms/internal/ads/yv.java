// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: the AdMob clearcut logger (c = logging on, never here; b = its message builder); it does no ad work.
package com.google.android.gms.internal.ads;

public class yv {
    public boolean c;
    public final iq.b_2 b = new iq.b_2(null);

    public yv(app.ads.LoggerBackend backend) {
    }
}
