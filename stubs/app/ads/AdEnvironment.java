// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the ad environment; config = the configuration a client is built with.
package app.ads;

public class AdEnvironment {
    public Object config;
}
