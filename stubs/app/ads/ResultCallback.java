// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the callback that completes a future with a binder's answer.
package app.ads;

public class ResultCallback {
    public final com.google.android.gms.internal.ads.r7_2 future;

    public ResultCallback(com.google.android.gms.internal.ads.r7_2 future) {
        this.future = future;
    }
}
