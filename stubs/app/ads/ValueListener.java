// Stand-in for a Google Mobile Ads internal (play-services-ads, not served by any registry), under the name app/ads/AdTaskHandler, ActionTask and app/dispatch use: a listener given one string value.
package app.ads;

public interface ValueListener {
    void onValue(String value);
}
