// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: a dagger factory of the ad component graph (get: none made); it does no ad work.
package app.ads;

public class ListenerHolder implements ValueSupplier {
    @Override
    public Object get() {
        return null;
    }

    public static ListenerHolder createAdFormat(hosting.ComponentHost p0) {
        return new ListenerHolder();
    }

    public static ListenerHolder createView(hosting.ComponentHost p0) {
        return new ListenerHolder();
    }
}
