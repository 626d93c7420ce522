// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: a dagger factory of the ad component graph (get: none made); it does no ad work.
package app.ads;

public class StorageDefaults implements ValueSupplier {
    public static final StorageDefaults INSTANCE = new StorageDefaults();

    @Override
    public Object get() {
        return null;
    }
}
