// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the mediation adapter's remote listener (IMediationAdapterListener); H0 = onAdMetadataChanged(metadata).
package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.os.RemoteException;

public interface u5_2 {
    void H0(Bundle metadata) throws RemoteException;
}
