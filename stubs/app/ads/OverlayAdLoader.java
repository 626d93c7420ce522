// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use:
// the overlay ad loader and what it is built with (it loads nothing).
package app.ads;

public class OverlayAdLoader {
    public final OverlayHost host;
    public final android.content.Context context;
    public final java.util.concurrent.Executor executor;
    public final com.google.android.gms.internal.ads.yb_2 parts;
    public final AdRequestInfo info;
    public final com.google.android.gms.internal.ads.ch_2 overlay;

    public OverlayAdLoader(OverlayHost host, android.content.Context context, java.util.concurrent.Executor executor, com.google.android.gms.internal.ads.yb_2 parts, AdRequestInfo info, com.google.android.gms.internal.ads.ch_2 overlay) {
        this.host = host;
        this.context = context;
        this.executor = executor;
        this.parts = parts;
        this.info = info;
        this.overlay = overlay;
    }
}
