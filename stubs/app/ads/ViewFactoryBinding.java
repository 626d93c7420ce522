// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a provider factory of the SDK's ad component graph (dagger, its factories merged); its static methods and constructor give a provider that builds nothing (get gives null; no ad work).
package app.ads;

public class ViewFactoryBinding implements ValueSupplier {
    public ViewFactoryBinding(Object... dependencies) {
    }

    @Override
    public Object get() {
        return null;
    }
}
