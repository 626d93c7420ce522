// Stand-in for a Google Mobile Ads internal (play-services-ads, not served by any registry), under the name app/ads/AdTaskHandler, ActionTask and app/dispatch use: the in-app preview and debug-signals link manager: its lock (a), gct (c), debug mode (d), status (e); the requests answer nothing here.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class e7_2 {
    public final Object a = new Object();
    public String c;
    public boolean d;
    public String e;

    public static String e(Context context, String url, String adUnitId) {
        return null;
    }

    public android.net.Uri d(Context context, String baseUrl, String first, String second) {
        return android.net.Uri.parse(baseUrl == null ? "" : baseUrl);
    }

    public void a(Context context, String message, boolean error, boolean linked) {
    }

    public void f(Context context, String first, String second) {
    }

    public boolean g() {
        return d;
    }

    public void c(Context context, String secondaryId, String linkToken, String primaryId) {
    }
}
