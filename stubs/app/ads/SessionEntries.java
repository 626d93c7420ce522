// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: a dagger factory of the ad component graph (get: none made); it does no ad work.
package app.ads;

public class SessionEntries implements ValueSupplier {
    @Override
    public Object get() {
        return null;
    }

    public static SessionEntries rendererLoadEntry(ValueSupplier p0, ValueSupplier p1) {
        return new SessionEntries();
    }

    public static SessionEntries clickEntry(ValueSupplier p0, ValueSupplier p1) {
        return new SessionEntries();
    }

    public static SessionEntries appEventEntry(ValueSupplier p0, ValueSupplier p1) {
        return new SessionEntries();
    }
}
