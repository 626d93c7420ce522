// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: a dagger factory of the ad component graph (get: none made); it does no ad work.
package app.ads;

public class ProviderCombiner implements ValueSupplier {
    @Override
    public Object get() {
        return null;
    }

    public static ProviderCombiner createRequestBuilder(ValueSupplier p0, ValueSupplier p1, ValueSupplier p2) {
        return new ProviderCombiner();
    }

    public static ProviderCombiner createSignalSet(ValueSupplier p0, ValueSupplier p1, ValueSupplier p2) {
        return new ProviderCombiner();
    }

    public static ProviderCombiner createAdValidator(ValueSupplier p0, SetBuilder p1, ValueSupplier p2) {
        return new ProviderCombiner();
    }

    public static ProviderCombiner createConfigHolder(ValueSupplier p0, SetBuilder p1, ValueSupplier p2) {
        return new ProviderCombiner();
    }

    public static ProviderCombiner createContextSource(ValueSupplier p0, SdkFactory p1, ValueSupplier p2) {
        return new ProviderCombiner();
    }
}
