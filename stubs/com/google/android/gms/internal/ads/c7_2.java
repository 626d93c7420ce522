// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the SDK's utilities (c7_2): A = whether a value is empty, J = a new
// random id, s = whether on a TV-like device (no).
package com.google.android.gms.internal.ads;

public class c7_2 {
    public static String J() {
        return java.util.UUID.randomUUID().toString();
    }

    public static boolean s(Object context) {
        return false;
    }

    public static boolean A(String value) {
        return value == null || value.isEmpty();
    }

    public final Object d = new Object();
    public String e;

    public static String I() {
        return System.getProperty("http.agent");
    }

    public static void o(android.content.Context context, String url, String value) {
    }
}
