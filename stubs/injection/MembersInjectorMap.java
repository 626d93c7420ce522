// Stands in for dagger.android.DispatchingAndroidInjector under the name injection.MembersInjectorMap: finds the
// injector factory registered for an instance's class (or class name) and injects the instance with a new injector.
package injection;

import java.util.Map;
import javax.inject.Provider;

public final class MembersInjectorMap<T> implements MembersInjector<T> {
    private final Map<?, ?> injectorFactoriesByClass;
    private final Map<?, ?> injectorFactoriesByName;

    public MembersInjectorMap(Map<?, ?> injectorFactoriesByClass, Map<?, ?> injectorFactoriesByName) {
        this.injectorFactoriesByClass = injectorFactoriesByClass;
        this.injectorFactoriesByName = injectorFactoriesByName;
    }

    /** Injects instance if a factory is registered for its class; false when none is. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public boolean maybeInject(T instance) {
        Object provider = injectorFactoriesByClass.get(instance.getClass());
        if (provider == null) {
            provider = injectorFactoriesByName.get(instance.getClass().getName());
        }
        if (provider == null) {
            return false;
        }
        MembersInjector.Factory factory = (MembersInjector.Factory) ((Provider) provider).get();
        MembersInjector injector = factory.create(instance);
        if (injector == null) {
            throw new NullPointerException(factory.getClass().getCanonicalName() + ".create(I) should not return null.");
        }
        injector.injectMembers(instance);
        return true;
    }

    @Override
    public void injectMembers(T instance) {
        if (!maybeInject(instance)) {
            throw new IllegalArgumentException("No injector factory bound for " + instance.getClass().getCanonicalName());
        }
    }
}
