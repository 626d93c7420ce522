// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: a dagger factory of the ad component graph (get: none made); it does no ad work.
package app.ads;

public class DispatcherFactory implements ValueSupplier {
    @Override
    public Object get() {
        return null;
    }

    public static DispatcherFactory createEventDispatcher(ValueSupplier p0) {
        return new DispatcherFactory();
    }

    public static DispatcherFactory createClickBroadcaster(ValueSupplier p0) {
        return new DispatcherFactory();
    }

    public static DispatcherFactory createViewStateBroadcaster(ValueSupplier p0) {
        return new DispatcherFactory();
    }

    public static DispatcherFactory createLifecycleListener(ValueSupplier p0) {
        return new DispatcherFactory();
    }

    public DispatcherFactory() {
    }

    public DispatcherFactory(SetBuilder p0) {
    }

    public DispatcherFactory(ValueSupplier p0, int p1) {
    }
}
