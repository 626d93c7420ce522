// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the SDK's ad request manager and what it is built with; it requests nothing.
package app.ads;

import android.content.Context;

public class AdRequestManager {
    public final Context context;

    public AdRequestManager(AdClientFactory clients, com.google.android.gms.internal.ads.zzbbx info, String first,
            String second, Context context, AdLoadConfig config, config.AdSettings settings,
            com.google.android.gms.internal.ads.no nativeAd) {
        this.context = context;
    }
}
