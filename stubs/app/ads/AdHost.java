// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the host of loaded ads: tracker = the ads it keeps.
package app.ads;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class AdHost {
    public final Set<DestroyableAd> tracker = new CopyOnWriteArraySet<>();
}
