// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: builds the click URLs of an ad (the URLs as they are: no macros to fill).
package app.ads;

import java.util.List;

public class ClickUrlBuilder {
    public List<String> buildUrls(Object response, ClickConfig config, boolean replace, String extra, String clickSignal, List<String> urls) {
        return urls;
    }
}
