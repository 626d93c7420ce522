// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a provider factory of the SDK's ad component graph (dagger, its factories merged); its static methods and constructor give a provider that builds nothing (get gives null; no ad work).
package app.ads;

public class HolderFactory implements ValueSupplier {
    public HolderFactory(Object... dependencies) {
    }

    public static ValueSupplier adBundleHolder(Object... dependencies) {
        return new HolderFactory();
    }

    public static ValueSupplier adBundleTracker(Object... dependencies) {
        return new HolderFactory();
    }

    public static ValueSupplier adConfigHolder(Object... dependencies) {
        return new HolderFactory();
    }

    public static ValueSupplier config(Object... dependencies) {
        return new HolderFactory();
    }

    public static ValueSupplier adOptionHolder(Object... dependencies) {
        return new HolderFactory();
    }

    @Override
    public Object get() {
        return null;
    }
}
