// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: a part of the ad component graph (a plain type); it does no ad work.
package app.ads;

public class TimeoutClickListeners implements ValueSupplier {
    @Override
    public Object get() {
        return null;
    }

    public TimeoutClickListeners(lifecycle.LifecycleOwnerModule p0, ValueSupplier p1) {
    }
}
