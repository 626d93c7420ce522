// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: an ad event source with the executor its events run on.
package app.ads;

import java.util.concurrent.Executor;

public class ListenerBinding implements ValueSupplier {
    public final AdEventSource source;
    public final Executor executor;

    public ListenerBinding(AdEventSource source, Executor executor) {
        this.source = source;
        this.executor = executor;
    }

    /** As the ad component graph's listener binding provider (a module and a supplier): builds nothing. */
    public ListenerBinding(Object... dependencies) {
        this(null, null);
    }

    @Override
    public Object get() {
        return null;
    }
}
