package adunits;

import app.ads2.AdSettings;

/**
 * The banner ad unit: its sources and the ad settings.
 */
public final class BannerAd {
    public final AdSettings settings;
    public final AdSlot ad = new AdSlot();

    public BannerAd(AdSettings settings) {
        this.settings = settings;
    }
}
