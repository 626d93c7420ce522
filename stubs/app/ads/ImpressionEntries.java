// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: a dagger factory of the ad component graph (get: none made); it does no ad work.
package app.ads;

public class ImpressionEntries implements ValueSupplier {
    @Override
    public Object get() {
        return null;
    }

    public static ImpressionEntries monitorEntry(ValueSupplier p0, ValueSupplier p1) {
        return new ImpressionEntries();
    }

    public static ImpressionEntries appEventDispatcher(ValueSupplier p0, ValueSupplier p1) {
        return new ImpressionEntries();
    }

    public static ImpressionEntries rendererEntry(ValueSupplier p0, ValueSupplier p1) {
        return new ImpressionEntries();
    }

    public static ImpressionEntries metadataEntry(ValueSupplier p0, ValueSupplier p1) {
        return new ImpressionEntries();
    }

    public static ImpressionEntries sessionEntry(ValueSupplier p0, ValueSupplier p1) {
        return new ImpressionEntries();
    }
}
