// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: the shared ad provider constant (INSTANCE); it does no ad work.
package app.ads;

public class AdConstants {
    public static final AdProvider INSTANCE = new AdProvider();
}
