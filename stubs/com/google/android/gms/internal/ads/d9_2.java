// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the SDK's root component (d9_2) as the ad component graph (AdsComponent) reads its providers; none is set (nothing creates it).
package com.google.android.gms.internal.ads;

import android.content.Context;

import app.ads.ValueSupplier;

public class d9_2 {
    public ValueSupplier<Context> M;
    public ValueSupplier<app.ads.AdCache> W0;
    public ValueSupplier<app.ads.AdCoordinator> g2;
    public ValueSupplier h, R, Z0, a1, k1, a2, b2, c2, d2, h2, i2;
    public ValueSupplier z1, A1, B1, C1, D1, F1, G1, H1, I1, J1, K1, L1, M1, N1, O1, P1, Q1, R1, S1, T1, U1, V1, W1;
    public app.ads.RootBindings j2;
    public app.ads.MetricsHolder e;
}
