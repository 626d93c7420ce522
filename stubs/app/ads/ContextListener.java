// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a listener handed a context.
package app.ads;

public interface ContextListener {
    void onContextReady(android.content.Context context);
}
