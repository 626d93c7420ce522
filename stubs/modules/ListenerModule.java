// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: the module that provides the impression listener's listener set (none here); it does no ad work.
package modules;

import java.util.Collections;
import java.util.Set;

public class ListenerModule {
    public ListenerModule(int kind) {
    }

    public Set<app.ads.ListenerEntry<app.ads.AdEventListener>> provideListeners(app.ads.ImpressionTimeoutListener listener) {
        return Collections.emptySet();
    }
}
