// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a provider factory of the SDK's ad component graph (dagger, its factories merged); its static methods and constructor give a provider that builds nothing (get gives null; no ad work).
package app.ads;

public class SignalFactory implements ValueSupplier {
    public SignalFactory(Object... dependencies) {
    }

    public static ValueSupplier adFormat(Object... dependencies) {
        return new SignalFactory();
    }

    public static ValueSupplier adLoad(Object... dependencies) {
        return new SignalFactory();
    }

    public static ValueSupplier adSource(Object... dependencies) {
        return new SignalFactory();
    }

    public static ValueSupplier json(Object... dependencies) {
        return new SignalFactory();
    }

    public static ValueSupplier pingResult(Object... dependencies) {
        return new SignalFactory();
    }

    public static ValueSupplier signalGenerator(Object... dependencies) {
        return new SignalFactory();
    }

    @Override
    public Object get() {
        return null;
    }
}
