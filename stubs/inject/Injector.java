// Stands in for dagger.android.AndroidInjector (a component that injects one target type) under the name inject.Injector.
package inject;

public interface Injector<T> extends dagger.MembersInjector<T> {
}
