package adunits;

import java.util.Collections;

import app.ads2.AdEventListener;
import app.ads2.AdSettings;
import app.ads2.AdSource;
import app.ads2.AdView;

/**
 * The banner ad unit: loads the first ready banner source into a container (a medium rectangle
 * when asked), reporting to the listener.
 */
public final class BannerAd {
    public final AdSettings settings;
    public final AdSlot ad = new AdSlot();

    public BannerAd(AdSettings settings) {
        this.settings = settings;
    }

    /**
     * Returns false, leaving the container as it is, when ads are off or no source is ready.
     */
    public boolean show(AdView container, boolean useMrec, AdEventListener listener) {
        if (!settings.isPersonalized()) {
            return false;
        }
        AdSource source = ad.load(settings);
        if (source == null) {
            return false;
        }
        source.load(container, listener, Collections.singletonMap("use_mrec", useMrec));
        return true;
    }
}
