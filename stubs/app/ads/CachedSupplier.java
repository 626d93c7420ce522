// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: dagger's DoubleCheck: the first get asks the delegate, later ones give the same value; it does no ad work.
package app.ads;

public class CachedSupplier<T> implements ValueSupplier<T> {
    public static final Object UNSET = new Object();

    private final ValueSupplier<T> delegate;
    private Object value = UNSET;

    public CachedSupplier(ValueSupplier<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    @SuppressWarnings("unchecked")
    public synchronized T get() {
        if (value == UNSET) {
            value = delegate.get();
        }
        return (T) value;
    }
}
