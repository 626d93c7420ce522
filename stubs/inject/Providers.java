// Stands in for dagger.internal.DoubleCheck.lazy under the name inject.Providers; hands on to the real class.
package inject;

import javax.inject.Provider;

public final class Providers {
    private Providers() {
    }

    /** The provider's value, made once on the first get and kept. */
    public static <T> gj.a_2<T> lazy(Provider<T> provider) {
        return jj.c_2.a(provider);
    }
}
