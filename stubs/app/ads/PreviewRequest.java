// Stand-in for a Google Mobile Ads internal (play-services-ads, not served by any registry), under the name app/ads/AdTaskHandler, ActionTask and app/dispatch use: a request for the in-app creative preview.
package app.ads;

public class PreviewRequest {
    public android.content.Context context;
    public String requestId;
    public String adUnitId;
}
