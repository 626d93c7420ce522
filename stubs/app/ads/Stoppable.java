// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a task that can be stopped.
package app.ads;

public interface Stoppable {
    void stop();
}
