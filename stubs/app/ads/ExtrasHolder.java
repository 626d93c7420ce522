// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a signal source holding request extras (no ad work).
package app.ads;

public class ExtrasHolder {
    public android.os.Bundle extras;
}
