// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the fallback of a failed ad request stream (the stand-in has no other service, so the error
// goes on).
package app.ads;

public final class StreamFallback implements com.google.android.gms.internal.ads.fi_2 {
    public final InputStreamLoader loader;
    public final com.google.android.gms.internal.ads.zzatc request;
    public final int callingUid;

    public StreamFallback(InputStreamLoader loader, com.google.android.gms.internal.ads.zzatc request, int callingUid) {
        this.loader = loader;
        this.request = request;
        this.callingUid = callingUid;
    }

    @Override
    public AsyncResult a(Object error) {
        return com.google.android.gms.internal.ads.pi_2.l((Throwable) error);
    }
}
