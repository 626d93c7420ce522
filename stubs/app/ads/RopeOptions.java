// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the options a rope balancer is created with.
package app.ads;

public class RopeOptions {
}
