// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: an ad response's body (metadata).
package app.ads;

public class ResponseBody {
    public Object metadata;
}
