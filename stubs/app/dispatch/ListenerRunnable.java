// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the task a render gate runs for its listener (the stand-in renders nothing).
package app.dispatch;

public final class ListenerRunnable implements Runnable {
    public final app.ads.DelegatingListener listener;

    public ListenerRunnable(app.ads.DelegatingListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
    }
}
