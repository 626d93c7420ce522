// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: a dagger factory of the ad component graph (get: none made); it does no ad work.
package app.ads;

public class LifecycleViewSupplier implements ValueSupplier {
    @Override
    public Object get() {
        return null;
    }

    public static LifecycleViewSupplier containerView(lifecycle.LifecycleOwnerModule p0) {
        return new LifecycleViewSupplier();
    }

    public static LifecycleViewSupplier adViewHolder(lifecycle.LifecycleOwnerModule p0) {
        return new LifecycleViewSupplier();
    }
}
