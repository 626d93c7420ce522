// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: Dagger's DoubleCheck.lazy: of(supplier) asks the supplier once, on first get.
package app.ads;

public final class LazyValues {
    public static <T> ValueSupplier<T> of(ValueSupplier<T> supplier) {
        return new ValueSupplier<T>() {
            private T value;

            @Override
            public synchronized T get() {
                if (value == null) value = supplier.get();
                return value;
            }
        };
    }
}
