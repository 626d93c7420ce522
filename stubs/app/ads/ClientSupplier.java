// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the provider of the ad client (ba_2): a new, empty client.
package app.ads;

public enum ClientSupplier implements ValueSupplier<com.google.android.gms.internal.ads.ba_2> {
    INSTANCE;

    @Override
    public com.google.android.gms.internal.ads.ba_2 get() {
        return new com.google.android.gms.internal.ads.ba_2();
    }
}
