// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the proxy of a remote custom-rendered ad.
package app.ads;

import android.os.IBinder;

public class CustomRenderedAdProxy implements CustomRenderedAd {
    private final IBinder remote;

    public CustomRenderedAdProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
