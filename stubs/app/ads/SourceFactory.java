// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a provider factory of the SDK's ad component graph (dagger, its factories merged); its static methods and constructor give a provider that builds nothing (get gives null; no ad work).
package app.ads;

public class SourceFactory implements ValueSupplier {
    public SourceFactory(Object... dependencies) {
    }

    public static ValueSupplier adManager(Object... dependencies) {
        return new SourceFactory();
    }

    public static ValueSupplier adRequest(Object... dependencies) {
        return new SourceFactory();
    }

    public static ValueSupplier adSenderOptions(Object... dependencies) {
        return new SourceFactory();
    }

    public static ValueSupplier adSettings(Object... dependencies) {
        return new SourceFactory();
    }

    public static ValueSupplier signals(Object... dependencies) {
        return new SourceFactory();
    }

    public static ValueSupplier adBundleListeners(Object... dependencies) {
        return new SourceFactory();
    }

    @Override
    public Object get() {
        return null;
    }
}
