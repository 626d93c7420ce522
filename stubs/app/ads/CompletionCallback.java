// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: hears a request's end and its time.
package app.ads;

public interface CompletionCallback {
    void onFinished(boolean success, long timeMs);
}
