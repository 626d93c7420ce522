// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a provider of extra request signals; a() gives them as a bundle (none here).
package com.google.android.gms.internal.ads;

public class qf_2 {
    public android.os.Bundle a() {
        return new android.os.Bundle();
    }
}
