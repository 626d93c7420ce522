// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: Volley's RequestEventListener: told each event of a request.
package app.ads;

public interface RequestEventListener {
    void onRequestEvent(com.google.android.gms.internal.ads.a_2<?> request, int event);
}
