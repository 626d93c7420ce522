// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: the options of an ad render (a plain type); it does no ad work.
package app.ads;

public class RenderOptions {
}
