// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: a dagger factory of the ad component graph (get: none made); it does no ad work.
package app.ads;

public class TrackerFactories implements ValueSupplier {
    @Override
    public Object get() {
        return null;
    }

    public static TrackerFactories createStateTracker(ValueSupplier p0, ValueSupplier p1, ValueSupplier p2) {
        return new TrackerFactories();
    }

    public static TrackerFactories responseBroadcaster(ValueSupplier p0) {
        return new TrackerFactories();
    }

    public static TrackerFactories adEventBroadcaster(ValueSupplier p0) {
        return new TrackerFactories();
    }

    public static TrackerFactories viewabilityTracker(ValueSupplier p0) {
        return new TrackerFactories();
    }

    public static TrackerFactories trackingBroadcaster(ValueSupplier p0) {
        return new TrackerFactories();
    }

    public static TrackerFactories ofSettings(ValueSupplier p0, ValueSupplier p1) {
        return new TrackerFactories();
    }

    public static TrackerFactories configSnapshot(ValueSupplier p0) {
        return new TrackerFactories();
    }

    public static TrackerFactories createWebInterfaceFactory(ReportingModule p0, ValueSupplier p1, ValueSupplier p2, ValueSupplier p3, ValueSupplier p4) {
        return new TrackerFactories();
    }
}
