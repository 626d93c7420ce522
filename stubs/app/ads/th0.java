package app.ads;

import com.google.android.gms.internal.ads.jy;

// Stand-in for Google Mobile Ads (play-services-ads, not served by any registry), under the minified name the app uses: the AdView's internal delegate (zzzz); h is the remote ad manager, none in the stand-in.
public final class th0 {
    public jy h;
}
