// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the callback that completes a JavaScript call's future with its answer.
package app.ads;

public class JsResponseCallback {
    public final JsCallTemplate template;
    public final com.google.android.gms.internal.ads.r7_2 future;

    public JsResponseCallback(JsCallTemplate template, com.google.android.gms.internal.ads.r7_2 future) {
        this.template = template;
        this.future = future;
    }
}
