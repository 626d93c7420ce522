// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the ad metadata listener (q1_2; zza = onAdMetadataChanged(name, bundle)).
package com.google.android.gms.internal.ads;

public interface q1_2 {
    void zza(String name, android.os.Bundle bundle);
}
