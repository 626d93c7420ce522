// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a provider factory of the SDK's ad component graph (dagger, its factories merged); its static methods and constructor give a provider that builds nothing (get gives null; no ad work).
package app.ads;

public class ModuleSetFactory implements ValueSupplier {
    public ModuleSetFactory(Object... dependencies) {
    }

    public static ValueSupplier adOptionListeners(Object... dependencies) {
        return new ModuleSetFactory();
    }

    public static ValueSupplier adSenderLoader(Object... dependencies) {
        return new ModuleSetFactory();
    }

    @Override
    public Object get() {
        return null;
    }
}
