// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a Play services status result.
package app.ads;

public class StatusResult {
    public boolean success;

    public boolean isSuccessful() {
        return success;
    }
}
