// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a factory of requests (create = build the request for a spec).
package app.ads;

public interface RequestFactory {
    RequestHandle create(RequestSpec spec);

    // the ad component graph's request providers (request, deviceInfo, signalListeners, adBundle,
    // adSenderList): each builds nothing
    static ValueSupplier request(Object... dependencies) {
        return () -> null;
    }

    static ValueSupplier deviceInfo(Object... dependencies) {
        return () -> null;
    }

    static ValueSupplier signalListeners(Object... dependencies) {
        return () -> null;
    }

    static ValueSupplier adBundle(Object... dependencies) {
        return () -> null;
    }

    static ValueSupplier adSenderList(Object... dependencies) {
        return () -> null;
    }
}
