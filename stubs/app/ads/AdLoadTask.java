// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: an ad load task: host = the host its ad belongs to.
package app.ads;

public class AdLoadTask {
    public Object host;
}
