// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: pings URLs (pings nothing).
package app.ads;

public class UrlPinger {
    public void pingUrls(java.util.List<String> urls, int kind) {
    }
}
