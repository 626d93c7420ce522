// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: an ad response.
package app.ads;

public class AdResponse {
    public ResponseBody responseBody;

    public void dispatchEvent() {
    }
}
