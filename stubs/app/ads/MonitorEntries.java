// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: a dagger factory of the ad component graph (get: none made); it does no ad work.
package app.ads;

public class MonitorEntries implements ValueSupplier {
    @Override
    public Object get() {
        return null;
    }

    public static MonitorEntries rendererClickEntry(ValueSupplier p0, ValueSupplier p1) {
        return new MonitorEntries();
    }

    public static MonitorEntries responseEntry(ValueSupplier p0, ValueSupplier p1) {
        return new MonitorEntries();
    }

    public static MonitorEntries closeEntry(ValueSupplier p0, ValueSupplier p1) {
        return new MonitorEntries();
    }
}
