// Stands in for dagger.android.DispatchingAndroidInjector (named injection.MembersInjectorMap
// here): finds the injector factory registered for an instance's class (or class name) and
// injects the instance with it.
package injection;

import java.util.Map;

public final class MembersInjectorMap<T> implements MembersInjector {
    private final Map<Class<?>, javax.inject.Provider<?>> injectorFactoriesByClass;
    private final Map<String, javax.inject.Provider<?>> injectorFactoriesByName;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public MembersInjectorMap(Map injectorFactoriesByClass, Map injectorFactoriesByName) {
        this.injectorFactoriesByClass = injectorFactoriesByClass;
        this.injectorFactoriesByName = injectorFactoriesByName;
    }

    /** Injects instance and returns true, or returns false when no factory is registered. */
    public boolean maybeInject(Object instance) {
        javax.inject.Provider<?> provider = injectorFactoriesByClass.get(instance.getClass());
        if (provider == null) {
            provider = injectorFactoriesByName.get(instance.getClass().getName());
        }
        if (provider == null) {
            return false;
        }
        ((MembersInjector.Factory) provider.get()).create(instance).injectMembers(instance);
        return true;
    }

    @Override
    public void injectMembers(Object instance) {
        if (!maybeInject(instance)) {
            throw new IllegalArgumentException("No injector factory bound for " + instance.getClass().getName());
        }
    }
}
