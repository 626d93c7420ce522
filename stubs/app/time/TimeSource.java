// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the SDK's clock (now = current time in milliseconds).
package app.time;

public interface TimeSource {
    long now();
}
