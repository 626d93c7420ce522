// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the activity module of an ad component: the listeners it adds for a ping runner (none).
package app.ads;

import java.util.Collections;
import java.util.Set;

public class ActivityModule extends modules.BaseModule {
    public Set<ListenerEntry<AdEventListener>> listenersFor(PingRunner runner) {
        return Collections.emptySet();
    }
}
