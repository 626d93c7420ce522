// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: a part of the ad component graph (a plain type); it does no ad work.
package com.google.android.gms.internal.ads;

public class c9_2 {
    public app.ads.ValueSupplier<android.content.Context> M;
    public app.ads.SettingsRoot l2;
    public app.ads.ValueSupplier h;
    public app.ads.ValueSupplier B1;
    public app.ads.ValueSupplier C1;
    public app.ads.ValueSupplier a1;
    public app.ads.ValueSupplier Z0;
    public app.ads.ValueSupplier h1;
    public app.ads.ValueSupplier M1;
    public app.ads.ValueSupplier I1;
    public app.ads.ValueSupplier J1;
    public app.ads.ValueSupplier K1;
    public app.ads.ValueSupplier L1;
    public app.ads.ValueSupplier R;
    public app.ads.ValueSupplier D1;
    public app.ads.ValueSupplier E1;
    public app.ads.ValueSupplier F1;
    public app.ads.ValueSupplier H1;
    public app.ads.ValueSupplier N1;
    public app.ads.ValueSupplier O1;
    public app.ads.ValueSupplier P1;
    public app.ads.ValueSupplier Q1;
    public app.ads.ValueSupplier R1;
    public app.ads.ValueSupplier S1;
    public app.ads.ValueSupplier T1;
    public app.ads.ValueSupplier U1;
    public app.ads.ValueSupplier V1;
    public app.ads.ValueSupplier W1;
    public app.ads.ValueSupplier X1;
    public app.ads.ValueSupplier Y1;
    public app.ads.ValueSupplier d2;
    public app.ads.ValueSupplier e2;
    public app.ads.ValueSupplier f2;
    public app.ads.ValueSupplier j2;
    public app.ads.ValueSupplier k2;
    public app.ads.ValueSupplier i2;
    public app.ads.ValueSupplier c2;
    public Listeners e;
    public app.ads.ValueSupplier<app.ads.ClockSource> W0;

    /** The module's listener holder (l = its listener, none here). */
    public static class Listeners {
        public app.ads.Listener l;
    }
}
