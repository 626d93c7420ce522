// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use:
// a rendered ad loader and what it is built with, in its three forms (it loads nothing).
package app.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.yb_2;
import com.google.android.gms.internal.ads.zzbbx;

import java.util.concurrent.Executor;

public class RenderedAdLoader {
    public final Context context;
    public final Object renderer;

    public RenderedAdLoader(RenderHost host, Context context, Executor executor, yb_2 parts, AdRequestInfo info, zzbbx version) {
        this.context = context;
        this.renderer = host;
    }

    public RenderedAdLoader(Context context, zzbbx version, AdRequestInfo info, Executor executor, FullScreenRenderer renderer, yb_2 parts) {
        this.context = context;
        this.renderer = renderer;
    }

    public RenderedAdLoader(Context context, zzbbx version, AdRequestInfo info, Executor executor, EmbeddedRenderer renderer, yb_2 parts) {
        this.context = context;
        this.renderer = renderer;
    }
}
