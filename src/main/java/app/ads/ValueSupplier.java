/*
 * Generic single-method contract that returns a value of type T on each call to get.
 */
package app.ads;

public interface ValueSupplier<T> {
  T get();
}
