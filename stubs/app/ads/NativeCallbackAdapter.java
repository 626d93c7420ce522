// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the mediation native listener that takes a loaded template ad (the stand-in loads none).
package app.ads;

public interface NativeCallbackAdapter extends adapters.NativeCallback {
    void onTemplateLoaded(com.google.ads.mediation.AbstractAdViewAdapter adapter,
            com.google.ads.mediation.AbstractAdViewAdapter.a_2 mapper);
}
