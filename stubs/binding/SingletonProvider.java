// Stands in for dagger.internal.DoubleCheck (named binding.SingletonProvider here): a provider (and
// lazy) that builds its value once and hands the same instance out afterwards; it hands on to
// DoubleCheck.
package binding;

import dagger.internal.DoubleCheck;

public final class SingletonProvider<T> implements gk.a_2<T>, gj.a_2<T> {
    /** Marker of a value not built yet (DoubleCheck's own marker is private). */
    public static final Object UNINITIALIZED = new Object();

    private final javax.inject.Provider<T> memoized;

    public SingletonProvider(javax.inject.Provider<T> provider) {
        this.memoized = DoubleCheck.provider(provider);
    }

    @Override
    public T get() {
        return memoized.get();
    }

    /** A provider that builds its value on the first get() and keeps it (DoubleCheck.provider / lazy). */
    @SuppressWarnings("unchecked")
    public static <T> SingletonProvider<T> resolve(javax.inject.Provider<T> provider) {
        return provider instanceof SingletonProvider ? (SingletonProvider<T>) provider : new SingletonProvider<>(provider);
    }
}
