// Stand-in for a Google Mobile Ads internal (play-services-ads, not served by any registry), under the name app/ads/AdTaskHandler, ActionTask and app/dispatch use: a request to link the device for debug signals.
package app.ads;

public class DebugSignalsLinkTask {
    public android.content.Context context;
    public String primaryId;
    public String secondaryId;
    public String linkToken;
}
