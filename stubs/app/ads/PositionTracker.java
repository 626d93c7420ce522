// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: a tracker of an ad view's position (a plain type); it does no ad work.
package app.ads;

public class PositionTracker {
}
