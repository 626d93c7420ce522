// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: a piece of pending work (a = run it); it does no ad work.
package com.google.android.gms.internal.ads;

public interface pt {
    void a();
}
