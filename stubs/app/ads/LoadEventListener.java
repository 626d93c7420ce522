// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a part an app.ads.InnerAdBuilder is built with.
package app.ads;

public class LoadEventListener implements CompletionCallback {

    public void onEvent(String name, Object value) {
    }

    @Override
    public void onFinished(boolean success, long timeMs) {
    }
}
