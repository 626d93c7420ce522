/*
 * Provider that always returns null.
 */
package app.ads;

public final class NullSupplier implements Provider {
    public NullSupplier(ServiceBundle bundle, int index) {}

    @Override
    public Object get() {
        return null;
    }
}
