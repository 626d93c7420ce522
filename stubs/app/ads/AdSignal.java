// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: an ad presenter's signal holder.
package app.ads;

public class AdSignal {
}
