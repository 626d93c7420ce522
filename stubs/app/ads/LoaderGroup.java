// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a group of asset loaders (no ad work).
package app.ads;

import java.util.List;

public class LoaderGroup {
    public final List loaders;

    public LoaderGroup(List loaders) {
        this.loaders = loaders;
    }
}
