// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a signal provider read from a context (no ad work).
package com.google.android.gms.internal.ads;

public interface kg_2 {
    Object b(android.content.Context context);
}
