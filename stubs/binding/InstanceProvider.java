// Stands in for dagger.internal.InstanceFactory (a provider of one given instance) under the name binding.InstanceProvider;
// hands on to the real class.
package binding;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

public final class InstanceProvider<T> implements gj.a_2<T> {
    private final Factory<T> factory;

    public InstanceProvider(T instance) {
        this.factory = InstanceFactory.create(instance);
    }

    @Override
    public T get() {
        return factory.get();
    }
}
