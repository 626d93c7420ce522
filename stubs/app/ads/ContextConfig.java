// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use:
// a configuration in a context.
package app.ads;

public class ContextConfig {
    public final android.content.Context context;
    public final com.google.android.gms.internal.ads.q6_2 config;

    public ContextConfig(android.content.Context context, com.google.android.gms.internal.ads.q6_2 config) {
        this.context = context;
        this.config = config;
    }
}
