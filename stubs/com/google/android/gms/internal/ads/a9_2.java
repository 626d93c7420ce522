// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: a part of the ad component graph (a plain type); it does no ad work.
package com.google.android.gms.internal.ads;

public class a9_2 {
    public app.ads.ValueSupplier B;
    public app.ads.SettingsRoot r2;
    public app.ads.ValueSupplier J1;
    public app.ads.ValueSupplier K1;
    public app.ads.ValueSupplier d1;
    public app.ads.ValueSupplier l;
    public app.ads.ValueSupplier c1;
    public app.ads.ValueSupplier s1;
    public app.ads.ValueSupplier L1;
    public app.ads.ValueSupplier M1;
    public app.ads.ValueSupplier N1;
    public app.ads.ValueSupplier O1;
    public app.ads.ValueSupplier P1;
    public app.ads.ValueSupplier Q1;
    public app.ads.ValueSupplier R1;
    public app.ads.ValueSupplier W1;
    public app.ads.ValueSupplier S1;
    public app.ads.ValueSupplier T1;
    public app.ads.ValueSupplier U1;
    public app.ads.ValueSupplier V1;
    public app.ads.ValueSupplier X1;
    public app.ads.ValueSupplier Y1;
    public app.ads.ValueSupplier Z1;
    public app.ads.ValueSupplier a2;
    public app.ads.ValueSupplier b2;
    public app.ads.ValueSupplier c2;
    public app.ads.ValueSupplier d2;
    public app.ads.ValueSupplier e2;
    public app.ads.ValueSupplier j2;
    public app.ads.ValueSupplier k2;
    public app.ads.ValueSupplier l2;
    public app.ads.ValueSupplier U;
    public app.ads.ValueSupplier m2;
    public app.ads.ValueSupplier i;
    public app.ads.ValueSupplier s;
    public app.ads.ValueSupplier k0;
    public app.ads.ValueSupplier i2;
}
