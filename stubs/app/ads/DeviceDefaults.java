// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the default device info provider of the ad component graph: it builds nothing (get gives null).
package app.ads;

public enum DeviceDefaults implements ValueSupplier {
    INSTANCE;

    @Override
    public Object get() {
        return null;
    }
}
