// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the action that tells an ad view listener of a click in a context (kind 1).
package app.ads;

import android.content.Context;

public final class CacheEntry implements com.google.android.gms.internal.ads.fa_2.Action<AdViewEventListener> {
    public final Context context;
    public final int kind;

    public CacheEntry(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void a(AdViewEventListener listener) {
        listener.onAdClicked(context);
    }
}
