// Stand-in for a Google Mobile Ads internal (play-services-ads, not served by any registry), under the name app/ads/AdTaskHandler, ActionTask and app/dispatch use: the ad-shield client (built, does nothing).
package app.ads;

public class AdShieldClient {
    public AdShieldClient(android.content.Context context, String name) {
    }
}
