// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: one of the SDK's merged small task classes (its kind picks which). It does no ad work.
package app.ads;

public final class IndexedTask implements ValueSupplier<Object> {
    public final int kind;

    public IndexedTask(int kind) {
        this.kind = kind;
    }

    /** As the component graph's executor supplier: it supplies none. */
    @Override
    public Object get() {
        return null;
    }
}
