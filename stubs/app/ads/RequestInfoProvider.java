// Stand-in for a Google Mobile Ads internal (play-services-ads, not served by any registry), under the name app/ads/AdTaskHandler, ActionTask and app/dispatch use: a source of request info.
package app.ads;

public interface RequestInfoProvider {
    com.google.android.gms.internal.ads.ru getRequestInfo();
}
