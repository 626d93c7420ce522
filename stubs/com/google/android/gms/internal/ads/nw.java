// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a message builder holder (nw); a_2 = its builder, q = set the detected client.
package com.google.android.gms.internal.ads;

public class nw {
    public static class a_2 {
        public gw client;

        public void q(gw value) {
            client = value;
        }
    }

    /** E = set the logged value; the stand-in message keeps nothing. */
    public static void E(nw message, String value) {
    }
}
