// Stand-in for the Chartboost SDK (com.chartboost.sdk, not served by any registry), under the name the app uses: the SDK
// settings of its two endpoints (all on by default) and whether an impression locks the
// screen's orientation (off).
package settings;

public final class ImpressionSettings {
    public boolean primaryEndpointEnabled = true;
    public boolean primaryInterstitialEnabled = true;
    public boolean primaryRewardedEnabled = true;
    public boolean secondaryEndpointEnabled = true;
    public boolean secondaryInterstitialEnabled = true;
    public boolean secondaryRewardedEnabled = true;
    public boolean type0LockOrientation;
    public boolean type0LockAllowed;
    public boolean type1LockOrientation;
    public boolean type1LockAllowed;
}
