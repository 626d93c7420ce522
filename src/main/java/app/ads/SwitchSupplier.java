/*
 * Fixed-value provider: kind 0 returns the constant ad-format string, and any other kind returns a
 * new AdPlaceholder on each call.
 */
package app.ads;

public final class SwitchSupplier implements InstanceFactory {

    public final int kind;

    public SwitchSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return "app_open_ad";
            default:
                return new AdPlaceholder();
        }
    }
}
