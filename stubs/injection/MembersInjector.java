// Stands in for dagger.android.AndroidInjector under the name injection.MembersInjector: it injects through
// dagger.MembersInjector's injectMembers, and its Factory makes the injector for one instance.
package injection;

public interface MembersInjector<T> extends dagger.MembersInjector<T> {
    interface Factory<T> {
        MembersInjector<T> create(T instance);
    }
}
