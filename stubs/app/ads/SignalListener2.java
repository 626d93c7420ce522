// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a listener of a signal collection (completed, error, failure).
package app.ads;

public interface SignalListener2 {
    void onCompleted();

    void onError(com.google.android.gms.internal.ads.zzva error);

    void onEvent(AdException error);
}
