package adunits;

import java.util.Collections;

import app.ads2.AdSettings;
import app.ads2.AdSource;
import app.ads2.AdView;

/**
 * The banner ad unit: its sources and the ad settings.
 */
public final class BannerAd {
    public final AdSettings settings;
    public final AdSlot ad = new AdSlot();

    public BannerAd(AdSettings settings) {
        this.settings = settings;
    }

    /**
     * Loads the ready source's banner into the container ("use_mrec" for a medium rectangle); with
     * no ready source the container hides.
     */
    public void showAd(AdSource source, AdView container, boolean useMRec) {
        if (source == null) {
            container.setAdVisible(false);
            return;
        }
        source.load(container, null, Collections.singletonMap("use_mrec", useMRec));
    }
}
