// Stands in for the measurement SDK's flag supplier (Guava-like Supplier, repackaged, not served)
// under the name the app/proto copies give it.
package app.proto;

public interface Provider<T> {
    T get();
}
