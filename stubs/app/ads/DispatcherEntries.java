// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: a dagger factory of the ad component graph (get: none made); it does no ad work.
package app.ads;

public class DispatcherEntries implements ValueSupplier {
    @Override
    public Object get() {
        return null;
    }

    public static DispatcherEntries impressionEntry(ValueSupplier p0, ValueSupplier p1) {
        return new DispatcherEntries();
    }

    public static DispatcherEntries ofObserverEntry(ValueSupplier p0, ValueSupplier p1) {
        return new DispatcherEntries();
    }

    public static DispatcherEntries rendererStateEntry(ValueSupplier p0, ValueSupplier p1) {
        return new DispatcherEntries();
    }

    public static DispatcherEntries requestObserver(ValueSupplier p0, ValueSupplier p1) {
        return new DispatcherEntries();
    }

    public static DispatcherEntries sessionMetadataEntry(ValueSupplier p0, ValueSupplier p1) {
        return new DispatcherEntries();
    }
}
