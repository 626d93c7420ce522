// Stands in for dagger.internal.InstanceFactory (named binding.InstanceProvider here): a provider
// of one given instance.
package binding;

public final class InstanceProvider<T> implements gk.a_2<T> {
    private final T instance;

    public InstanceProvider(T instance) {
        this.instance = instance;
    }

    @Override
    public T get() {
        return instance;
    }
}
