// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the set of an ad presenter's load listeners (i0 tells each).
package app.ads;

import java.util.Set;

public class AdLoadedNotifier extends com.google.android.gms.internal.ads.fa_2<AdLoadListener> {
    public AdLoadedNotifier(Set<ListenerEntry<AdLoadListener>> listeners) {
        super(listeners);
    }
}
