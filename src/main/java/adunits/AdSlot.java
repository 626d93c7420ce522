package adunits;

import ad.queue.AdSourceQueue;
import app.ads2.AdSettings;
import app.ads2.AdSource;

/**
 * The sources of one ad unit, in the order the config allows them. Loading asks the queue for a
 * ready source, which starts a load on each source that is not ready yet.
 */
public final class AdSlot {
    public final AdSourceQueue sources = new AdSourceQueue();

    public AdSource load(AdSettings settings) {
        return sources.getAdSource(settings);
    }

    public void destroy() {
        sources.destroy();
    }
}
