// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the details of an ad event update.
package app.ads;

public class EventDetails {
}
