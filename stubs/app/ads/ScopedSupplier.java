// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: dagger's DoubleCheck under its other name (the same as CachedSupplier; EMPTY = its unset mark); it does no ad work.
package app.ads;

public class ScopedSupplier extends CachedSupplier {
    public static final Object EMPTY = UNSET;

    public ScopedSupplier(ValueSupplier delegate) {
        super(delegate);
    }
}
