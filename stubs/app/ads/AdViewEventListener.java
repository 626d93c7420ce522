// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a listener of an ad view's load, click and open (app.ads.AdViewBroadcaster's set).
package app.ads;

import android.content.Context;

public interface AdViewEventListener {
    void onAdLoaded(Context context);

    void onAdClicked(Context context);

    void onAdOpened(Context context);
}
