// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the processor of an ad request into its response future.
package app.ads;

public interface ResponseProcessor {
    AsyncResult process(com.google.android.gms.internal.ads.zzatc request) throws Exception;
}
