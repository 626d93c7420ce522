// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a request whose end its completion listener hears.
package app.ads;

public class AdRequestSession {
    public RequestFinishedListener completionListener;
}
