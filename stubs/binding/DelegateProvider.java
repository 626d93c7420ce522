// Stands in for dagger.internal.DelegateFactory (a provider whose target is set after it is made, to close a cycle)
// under the name binding.DelegateProvider. Callers set the public field delegate directly.
package binding;

import javax.inject.Provider;

public final class DelegateProvider<T> implements Provider<T> {
    public Provider<T> delegate;

    @Override
    public T get() {
        if (delegate == null) {
            throw new IllegalStateException();
        }
        return delegate.get();
    }
}
