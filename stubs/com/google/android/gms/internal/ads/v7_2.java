// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the ad video player listener that takes errors (v7_2; f = onError(what, message)), c = an event to it, and the spinner state its frame grab reads.
package com.google.android.gms.internal.ads;

public class v7_2 implements u7_2 {
    public boolean n;
    public android.view.View w;
    public android.view.ViewGroup i;
    public android.graphics.Bitmap v;
    public android.view.TextureView m;
    public boolean x;
    public long l;
    public boolean q;
    public j_2 j;

    public void f(String what, String message) {
    }

    public void c(String event, String[] args) {
    }
}
