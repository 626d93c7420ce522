/*
 * Signal source that builds a Bundle and returns it through pi_2.q, wrapped in BundledSignals
 * together with this task. The bundle stays empty unless the extra-signals flag is on. When it is
 * on, the request is reported to the listener and the provider's bundle is copied in.
 */
package app.ads;

import android.os.Bundle;

import com.google.android.gms.internal.ads.pi_2;
import com.google.android.gms.internal.ads.qf_2;

public final class SignalCollectionTask
    extends SignalSource<Object> {

    public static final Object lock = new Object();
    public final String adUnitId;
    public final String requestId;
    public final AdSettings adConfig;
    public final qf_2 bundleProvider;
    public final AdEventListener signalCollector;

    public SignalCollectionTask(String adUnitId, String requestId, AdEventListener signalCollector, qf_2 bundleProvider, AdSettings adConfig) {
        this.adUnitId = adUnitId;
        this.requestId = requestId;
        this.signalCollector = signalCollector;
        this.bundleProvider = bundleProvider;
        this.adConfig = adConfig;
    }

    @Override
    public final AsyncResult<Object> collect() {
        Bundle bundle = new Bundle();
        ConfigFlag<Boolean> flag = Flags.EXTRA_SIGNALS_ENABLED;
        // The flag is read from the runtime registry on each collect, so a change takes effect on
        // the next call.
        if (AdRuntime.instance.registry.get(flag).booleanValue()) {
            signalCollector.reportRequest(adConfig.details);
            bundle.putAll(bundleProvider.a());
        }
        return pi_2.q(new BundledSignals(this, bundle));
    }


}
