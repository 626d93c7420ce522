// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: an ad policy's info (a plain type); it does no ad work.
package app.ads;

public class PolicyInfo {
}
