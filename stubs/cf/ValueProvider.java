// Stands in for dagger's generated Factory (javax.inject.Provider.get() minified to a()).
package cf;

public interface ValueProvider {
    Object a();
}
