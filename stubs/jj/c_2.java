// Stands in for dagger.internal.DoubleCheck under its minified name jj.c_2 (a = lazy); hands on to the real class.
package jj;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class c_2 {
    private c_2() {
    }

    /** DoubleCheck.lazy: the provider's value, made once on the first get and kept. */
    @SuppressWarnings("unchecked")
    public static <T> gj.a_2<T> a(Provider<T> provider) {
        if (provider instanceof gj.a_2) {
            return (gj.a_2<T>) provider;
        }
        Lazy<T> lazy = DoubleCheck.lazy(provider);
        return lazy::get;
    }
}
