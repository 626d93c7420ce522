// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: an ad client over a context and a configuration (it makes no request).
package app.ads;

import android.content.Context;

public class ContextAdClient {
    public final Context context;
    public final Object config;

    public ContextAdClient(Context context, Object config) {
        this.context = context;
        this.config = config;
    }
}
