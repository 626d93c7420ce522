// Stand-in for a Google Mobile Ads internal (play-services-ads, not served by any registry), under the name app/ads/AdTaskHandler, ActionTask and app/dispatch use: a success task of an AdTaskHandler (does nothing here).
package handlers;

public class SuccessTask implements Runnable {
    public SuccessTask(app.ads.AdTaskHandler handler) {
    }

    @Override
    public void run() {
    }
}
