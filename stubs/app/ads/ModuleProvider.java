// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: a dagger factory of the ad component graph (get: none made); it does no ad work.
package app.ads;

public class ModuleProvider implements ValueSupplier {
    @Override
    public Object get() {
        return null;
    }

    public static ModuleProvider ofRequest(com.google.android.gms.internal.ads.fg_2 p0) {
        return new ModuleProvider();
    }

    public static ModuleProvider ofSession(com.google.android.gms.internal.ads.fg_2 p0) {
        return new ModuleProvider();
    }
}
