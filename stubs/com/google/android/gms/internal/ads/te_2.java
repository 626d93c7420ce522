// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the base of an ad loader's builder (te_2): c = its component (m = a new component builder), c(request) = a component request's builder (none);
// b makes the request component builder for a view, response and request.
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.concurrent.Executor;

public abstract class te_2 {
    public final Context context;
    public final Executor executor;
    public final Component c = new Component();

    public te_2(Context context, Executor executor, x8_2 params, app.ads.LoadCoordinator coordinator,
            app.ads.LoadEventListener listener, app.ads.AdRequestConfig config) {
        this.context = context;
        this.executor = executor;
    }

    public app.ads.RequestComponentBuilder c(app.ads.ComponentRequest request) {
        return null;
    }

    public abstract app.ads.RequestComponentBuilder b(app.ads.ViewGroupHolder view, v9_2 response, ga_2 request);

    public static class Component {
        public app.ads.AdComponentBuilder m() {
            return new app.ads.AdComponentBuilder();
        }
    }

    public fe_2.Listener d;
}
