// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: a holder of pending work (w) and, for app/ads/ActionTask, of its request buffer (l); it does no ad work.
package com.google.android.gms.internal.ads;

import android.util.SparseArray;

public class fu {
    public final SparseArray<pt> w = new SparseArray<>();
    public a8_2 l;
}
