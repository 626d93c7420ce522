package adunits;

import android.app.Activity;

import app.ads2.AdEventListener;
import app.ads2.AdSettings;
import app.ads2.AdSource;

/**
 * The interstitial ad unit: shows the first ready interstitial over an activity, reporting to the listener.
 */
public final class InterstitialAd {
    public final AdSettings settings;
    public final AdSlot ad = new AdSlot();

    public InterstitialAd(AdSettings settings) {
        this.settings = settings;
    }

    /**
     * Returns false, with nothing shown, when ads are off or no source is ready.
     */
    public boolean show(Activity activity, AdEventListener listener) {
        if (!settings.isPersonalized()) {
            return false;
        }
        AdSource source = ad.load(settings);
        if (source == null) {
            return false;
        }
        source.load(activity, listener, null);
        return true;
    }
}
