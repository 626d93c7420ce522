// Stands in for dagger.android.AndroidInjector<T> as the application component's type (named
// inject.Injector here): injects the fields of one instance.
package inject;

public interface Injector<T> {
    void injectMembers(T instance);
}
