// Stands in for dagger.android.HasAndroidInjector (named injection.HasMembersInjector here): an
// application or activity that can inject the members of the components it hosts.
package injection;

public interface HasMembersInjector {
    /** Injects instance and returns true, or returns false when nothing is registered for it. */
    boolean inject(Object instance);
}
