// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: a part of the ad component graph (a plain type); it does no ad work.
package app.ads;

public class KeyedFactory {
    public KeyedFactory(hosting.ComponentHost p0, ValueSupplier p1) {
    }

    public KeyedFactory(pa.SetFactory p0, ValueSupplier p1) {
    }

    public KeyedFactory(com.google.android.gms.internal.ads.q2_2 p0, BindingFactory p1) {
    }
}
