// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: forwards request events to its callback; it does no ad work.
package app.ads;

public class EventForwarder {
    public Callback callback;

    public interface Callback {
        void onEvent(com.google.android.gms.internal.ads.yf_2 event);
    }
}
