// Stand-in for a Google Mobile Ads internal (play-services-ads, not served by any registry), under the name app/ads/AdTaskHandler, ActionTask and app/dispatch use: a task given a future callback (does nothing here).
package callbacks;

public class CallbackRunnable implements Runnable {
    public CallbackRunnable(com.google.android.gms.internal.ads.qi_2 callback) {
    }

    @Override
    public void run() {
    }
}
