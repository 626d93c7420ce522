// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use:
// the standard ad loader builder (a te_2 like app.ads.InnerAdBuilder).
package app.ads;

import android.content.Context;

import java.util.concurrent.Executor;

public class StandardAdBuilder extends com.google.android.gms.internal.ads.te_2 {
    public StandardAdBuilder(Context context, Executor executor, com.google.android.gms.internal.ads.x8_2 params,
            LoadCoordinator coordinator, LoadEventListener listener, AdRequestConfig config) {
        super(context, executor, params, coordinator, listener, config);
    }

    @Override
    public RequestComponentBuilder b(ViewGroupHolder view, com.google.android.gms.internal.ads.v9_2 response,
            com.google.android.gms.internal.ads.ga_2 request) {
        return c.m();
    }
}
