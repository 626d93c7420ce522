// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a load handed to its loader later (loader, request, params).
package app.ads;

public class DeferredLoad {
    public DeferredLoader loader;
    public Object request;
    public Object params;
}
