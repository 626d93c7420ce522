package com.google.android.gms.ads;

// Stand-in for Google Mobile Ads (play-services-ads, not served by any registry), under the minified name the app uses: LoadAdError.
public class d_2 extends a_2 {
    /** AdRequest.ERROR_CODE_NO_FILL */
    public static final int ERROR_CODE_NO_FILL = 3;

    public d_2(int code, String message) {
        super(code, message);
    }
}
