// Stands in for dagger.internal.DelegateFactory (named binding.DelegateProvider here): a provider
// whose target is set after construction, to close a cycle of bindings.
package binding;

public final class DelegateProvider<T> implements gk.a_2<T> {
    public javax.inject.Provider<T> delegate;

    @Override
    public T get() {
        if (delegate == null) {
            throw new IllegalStateException();
        }
        return delegate.get();
    }
}
