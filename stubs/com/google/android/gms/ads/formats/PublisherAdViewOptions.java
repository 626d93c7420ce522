// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the publisher ad view options (h = manual impressions, i = the app event listener binder).
package com.google.android.gms.ads.formats;

public class PublisherAdViewOptions {
    public boolean h;
    public android.os.IBinder i;
}
