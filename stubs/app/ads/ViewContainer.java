// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the view a web view renderer draws into.
package app.ads;

public class ViewContainer {
}
