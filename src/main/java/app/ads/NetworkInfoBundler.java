/*
 * Writes network and carrier details into a request Bundle: top-level keys for carrier, count,
 * generation and phone type, plus a nested device.network bundle for active state and metering.
 */
package app.ads;

import android.os.Bundle;
import android.text.TextUtils;

public final class NetworkInfoBundler implements BundleContributor {
    public final int count;
    public final String carrier;
    public final int generation;
    public final int phoneType;
    public final boolean metered;
    public final int activeNetworkState;

    public NetworkInfoBundler(String str, int i, int i2, int i3, boolean z, int i4) {
        this.carrier = str;
        this.count = i;
        this.generation = i2;
        this.phoneType = i3;
        this.metered = z;
        this.activeNetworkState = i4;
    }

    @Override
    public final void contribute(Object obj) {
        Bundle bundle = (Bundle) obj;
        String str = this.carrier;
        // Carrier is left out when null or empty.
        if (!TextUtils.isEmpty(str)) {
            bundle.putString("carrier", str);
        }
        int i = this.count;
        // putIntIf gets the condition false only when count is -2; any other value, such as 3,
        // passes true.
        BundleHelper.putIntIf(bundle, "cnt", i, i == -2 ? false : true);
        bundle.putInt("gnt", this.generation);
        bundle.putInt("pt", this.phoneType);
        // Existing device and network bundles are reused so their earlier keys survive; missing
        // ones are created, and putting them back is harmless when they already existed.
        Bundle device = bundle.getBundle("device");
        Bundle bundle2 = device == null ? new Bundle() : device;
        bundle.putBundle("device", bundle2);
        Bundle bundle3 = bundle2.getBundle("network");
        Bundle bundle4 = bundle3 == null ? new Bundle() : bundle3;
        bundle2.putBundle("network", bundle4);
        bundle4.putInt("active_network_state", this.activeNetworkState);
        bundle4.putBoolean("active_network_metered", this.metered);
    }
}
