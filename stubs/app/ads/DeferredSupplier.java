// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: dagger's DelegateFactory: bind gives it the supplier it hands get on to; it does no ad work.
package app.ads;

public class DeferredSupplier implements ValueSupplier {
    private ValueSupplier delegate;

    public static void bind(ValueSupplier deferred, ValueSupplier delegate) {
        ((DeferredSupplier) deferred).delegate = delegate;
    }

    @Override
    public Object get() {
        return delegate == null ? null : delegate.get();
    }
}
