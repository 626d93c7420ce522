// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: the default listener tag (DEFAULT_TAG); it does no ad work.
package app.ads;

public class TagConstants {
    public static final Tag DEFAULT_TAG = new Tag();
}
