// Stands in for the measurement SDK's Suppliers.memoize (repackaged, not served) under the name
// app.proto.ConfigProvider/FlagHolder give it: the first get() asks the delegate, later ones
// return the same value.
package app.proto;

public final class DoubleCheck {
    private DoubleCheck() {
    }

    public static <T> Provider<T> memoize(Provider<T> delegate) {
        return new Provider<T>() {
            private volatile boolean initialized;
            private T value;

            @Override
            public T get() {
                if (!initialized) {
                    synchronized (this) {
                        if (!initialized) {
                            value = delegate.get();
                            initialized = true;
                        }
                    }
                }
                return value;
            }
        };
    }
}
