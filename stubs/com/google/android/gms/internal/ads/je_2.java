// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the click signal appender (je_2): j its signal source (a = append the signals to a click url),
// i its context. The stand-in adds no signal.
package com.google.android.gms.internal.ads;

import android.net.Uri;
import android.view.View;

public class je_2 {
    public Signals j = new Signals();
    public Object i;
    /** Its queue of pending futures. */
    public final nf_2 l = new nf_2();

    public static class Signals {
        public Uri a(Uri url, Object context, View view, Object activity) throws app.ads.SignalException {
            return url;
        }
    }
}
