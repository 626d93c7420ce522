// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the action that tells an ad view listener the ad opened in a context.
package app.ads;

import android.content.Context;

public final class ContextEventTask implements com.google.android.gms.internal.ads.fa_2.Action<AdViewEventListener> {
    public final Context context;

    public ContextEventTask(Context context) {
        this.context = context;
    }

    @Override
    public void a(AdViewEventListener listener) {
        listener.onAdOpened(context);
    }
}
