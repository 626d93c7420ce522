// Stands in for dagger.android.AndroidInjector and its Factory (named injection.MembersInjector
// here): sets the injected fields of an instance; a Factory makes the injector for one instance.
package injection;

public interface MembersInjector {
    void injectMembers(Object instance);

    interface Factory {
        MembersInjector create(Object instance);
    }
}
