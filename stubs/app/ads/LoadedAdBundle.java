// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the results of an ad's three loads together.
package app.ads;

import org.json.JSONObject;

public class LoadedAdBundle {
    public final AdResponseData config;
    public final JSONObject response;
    public final AdExtras extras;

    public LoadedAdBundle(AdResponseData config, JSONObject response, AdExtras extras) {
        this.config = config;
        this.response = response;
        this.extras = extras;
    }
}
