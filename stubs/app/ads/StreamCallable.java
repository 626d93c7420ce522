// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the task that opens an ad request's stream through the ad service: the stand-in has no ad
// service, so it fails with INTERNAL_ERROR.
package app.ads;

import java.io.InputStream;
import java.util.concurrent.Callable;

public final class StreamCallable implements Callable<InputStream> {
    public final InputStreamLoader loader;
    public final com.google.android.gms.internal.ads.zzatc request;

    public StreamCallable(InputStreamLoader loader, com.google.android.gms.internal.ads.zzatc request) {
        this.loader = loader;
        this.request = request;
    }

    @Override
    public InputStream call() throws AdRequestError {
        throw new AdRequestError(com.google.android.gms.internal.ads.pf_2.INTERNAL_ERROR);
    }
}
