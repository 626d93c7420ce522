// Stand-in for a Google Mobile Ads internal (play-services-ads, not served by any registry), under the name app/dispatch/TaskRunner uses: a callback task of a load request (does nothing here).
package app.loader;

public class AdCallbackTask implements Runnable {
    public AdCallbackTask(com.google.android.gms.internal.ads.se_2 request) {
    }

    public AdCallbackTask(com.google.android.gms.internal.ads.ue_2 request) {
    }

    @Override
    public void run() {
    }
}
