// Stand-in for the Chartboost SDK (com.chartboost.sdk, not served by any registry), under the name the app uses: the SDK
// settings of its two endpoints (all on by default).
package settings;

public final class ImpressionSettings {
    public boolean primaryEndpointEnabled = true;
    public boolean primaryInterstitialEnabled = true;
    public boolean primaryRewardedEnabled = true;
    public boolean secondaryEndpointEnabled = true;
    public boolean secondaryInterstitialEnabled = true;
    public boolean secondaryRewardedEnabled = true;
}
