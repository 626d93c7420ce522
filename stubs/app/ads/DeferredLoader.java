// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the loader a DeferredLoad is handed to.
package app.ads;

public interface DeferredLoader {
    AsyncResult load(Object request, Object params);
}
