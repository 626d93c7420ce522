// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: a dagger factory of the ad component graph (get: none made); it does no ad work.
package app.ads;

public class SessionSupplier implements ValueSupplier {
    public static final SessionSupplier INSTANCE = new SessionSupplier();

    @Override
    public Object get() {
        return null;
    }
}
