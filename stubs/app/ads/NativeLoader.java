// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use:
// the native ad loader and what it is built with (it loads nothing).
package app.ads;

public class NativeLoader {
    public final android.content.Context context;
    public final RequestTargeting targeting;
    public final AssetFactory assets;
    public final RequestParameters parameters;
    public final com.google.android.gms.internal.ads.jf_2 configuration;
    public final ViewTracker tracker;

    public NativeLoader(android.content.Context context, RequestTargeting targeting, AssetFactory assets, RequestParameters parameters, com.google.android.gms.internal.ads.jf_2 configuration, ViewTracker tracker) {
        this.context = context;
        this.targeting = targeting;
        this.assets = assets;
        this.parameters = parameters;
        this.configuration = configuration;
        this.tracker = tracker;
    }
}
