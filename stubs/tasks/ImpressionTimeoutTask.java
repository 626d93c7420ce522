// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: the delayed impression's timeout: when it fires before the load result, it completes the result as loaded; it does no ad work.
package tasks;

import app.ads.ImpressionTimeoutListener;

public final class ImpressionTimeoutTask implements Runnable {
    public final ImpressionTimeoutListener listener;

    public ImpressionTimeoutTask(ImpressionTimeoutListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        synchronized (listener) {
            if (!listener.loadResult.isDone()) {
                listener.loadResult.i(Boolean.TRUE);
            }
        }
    }
}
