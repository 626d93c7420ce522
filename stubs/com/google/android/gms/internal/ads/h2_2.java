// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: a receiver of strings (k, whose f takes the string and loadData an html page); it keeps nothing; it does no ad work.
package com.google.android.gms.internal.ads;

public class h2_2 {
    public final Target k = new Target();

    public static class Target {
        public void f(String str) {
        }

        public void loadData(String data, String mimeType, String encoding) {
        }
    }
}
