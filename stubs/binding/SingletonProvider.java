// Stands in for dagger.internal.DoubleCheck (a provider that makes its value once and keeps it) under the name
// binding.SingletonProvider; hands on to the real DoubleCheck.
package binding;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class SingletonProvider<T> implements Provider<T> {
    /** The marker DoubleCheck keeps before its value is made. */
    public static final Object UNINITIALIZED = new Object();

    private final Provider<T> provider;

    public SingletonProvider(Provider<T> delegate) {
        this.provider = DoubleCheck.provider(delegate);
    }

    @Override
    public T get() {
        return provider.get();
    }

    /** DoubleCheck.lazy */
    public static <T> gj.a_2<T> resolve(Provider<T> provider) {
        return jj.c_2.a(provider);
    }
}
