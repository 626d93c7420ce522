// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a listener of ad events in a context (it reports nothing).
package app.ads;

import android.content.Context;

public class ContextEventListener {
    public final Context context;
    public final int kind;

    public ContextEventListener(Context context, com.google.android.gms.internal.ads.zzbbx info,
            com.google.android.gms.internal.ads.jf_2 request, SdkSettings settings, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
