// Stand-in for a Google Mobile Ads internal (play-services-ads, not served by any registry), under the name app/ads/AdTaskHandler, ActionTask and app/dispatch use: a success callback task of an AdTaskHandler (does nothing here).
package callbacks;

public class SuccessRunnable implements Runnable {
    public SuccessRunnable(app.ads.AdTaskHandler handler) {
    }

    @Override
    public void run() {
    }
}
