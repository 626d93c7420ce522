// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the native ad loader builder binder base (ey): the calls the builder gets.
package com.google.android.gms.internal.ads;

public abstract class ey {
    public abstract void C5(zzajc options);

    public abstract void F1(e1_2 listener, zzvn size);

    public abstract void J5(String name, y0_2 listener, x0_2 clickListener);

    public abstract void N1(zx listener);

    public abstract ay N2();

    public abstract void O2(com.google.android.gms.ads.formats.PublisherAdViewOptions options);

    public abstract void V4(f2_2 listener);

    public abstract void Z5(s0_2 listener);

    public abstract void a6(app.ads.RequestOption option);

    public abstract void b7(r0_2 listener);

    public abstract void o1(f1_2 listener);

    public abstract void o2(zzadu options);
}
