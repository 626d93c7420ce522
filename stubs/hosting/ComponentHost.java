// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: the host of an ad component: its ad spec (unset) and the trackers it provides (none); it does no ad work.
package hosting;

import java.util.Collections;
import java.util.Set;

public class ComponentHost {
    public Object adSpec;

    public Set<app.ads.Keyed<app.ads.Tracker>> provideTrackers(app.ads.AdAdapterHolder holder) {
        return Collections.emptySet();
    }
}
