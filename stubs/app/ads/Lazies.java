// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: dagger's DoubleCheck.lazy, over the tree's lazy.Lazy: the value is asked of the supplier once, on first get; it does no ad work.
package app.ads;

public final class Lazies {
    private Lazies() {
    }

    public static lazy.Lazy lazy(ValueSupplier<?> supplier) {
        return new lazy.Lazy(argument -> supplier.get());
    }
}
