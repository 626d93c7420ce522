// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: dagger's DoubleCheck: builds its supplier's value once, on the first get.
package app.ads;

public class CachedSupplier<T> implements ValueSupplier<T> {
    public static final Object UNINITIALIZED = new Object();
    public static final Object UNSET = UNINITIALIZED;
    private ValueSupplier<T> supplier;
    private volatile Object value = UNINITIALIZED;

    public CachedSupplier(ValueSupplier<T> supplier) {
        this.supplier = supplier;
    }

    @SuppressWarnings("unchecked")
    @Override
    public synchronized T get() {
        if (value == UNINITIALIZED) {
            value = supplier.get();
            supplier = null;
        }
        return (T) value;
    }
}
