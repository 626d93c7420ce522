// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the configuration an ad load result was loaded with.
package app.ads;

public class AdLoadConfig {
}
