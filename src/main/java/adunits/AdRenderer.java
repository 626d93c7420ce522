package adunits;

import app.ads2.AdSettings;
import app.ads2.AdSource;

/**
 * A native ad unit: renders the first ready native source into a holder.
 */
public final class AdRenderer {
    public final AdSettings settings;
    public final AdSlot ad = new AdSlot();

    public AdRenderer(AdSettings settings) {
        this.settings = settings;
    }

    public void load() {
        if (settings.isPersonalized()) {
            ad.load(settings);
        }
    }

    /**
     * False when ads are off or no source is ready, so the caller can fall back.
     */
    public Boolean renderInto(Object holder) {
        if (!settings.isPersonalized()) {
            return Boolean.FALSE;
        }
        AdSource source = ad.load(settings);
        if (source == null) {
            return Boolean.FALSE;
        }
        source.load(holder, null, null);
        return Boolean.TRUE;
    }
}
