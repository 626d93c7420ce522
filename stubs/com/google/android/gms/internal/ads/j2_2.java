// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a plain SDK type (a JavaScript engine host); h = its
// message sink (f = log a message; the stand-in runs no script).
package com.google.android.gms.internal.ads;

public class j2_2 implements app.ads.JsEngine {
    public final Sink h = new Sink();

    @Override
    public void sendMessage(String event, org.json.JSONObject message) {
    }

    public static class Sink {
        public void f(String message) {
            android.util.Log.d("Ads", message);
        }

        public void loadUrl(String url) {
        }
    }
}
