/*
 * Holds one process-wide set of ad dependencies in the static instance, which is built when the
 * class is initialized. The constructor first creates every collaborator into locals and wires
 * eight pipeline stage objects into one AdPipeline. Only then does it assign all fields. Other
 * code reaches the shared pieces through instance, and getRegistry is a shortcut to
 * instance.registry.
 */
package app.ads;

import com.google.android.gms.internal.ads.d_2;
import com.google.android.gms.internal.ads.ip;
import com.google.android.gms.internal.ads.zzbbx;

import java.util.Random;
import java.util.WeakHashMap;

import widget.ViewUtils;

// Глобальный контейнер зависимостей системы.
public final class AdRuntime {

    /**
     * Public and not final, so it can be reassigned, and each reader sees whatever object is
     * current at the moment of the read.
     */
    public static AdRuntime instance = new AdRuntime();
    public final AdStore store;
    public final AdPipeline pipeline;
    public final AdClock clock;
    public final AdCache cache;
    public final d_2 registry;
    public final String sessionId;
    public final zzbbx adConfig;
    public final Random random;
    /**
     * Keys are held weakly, so an entry can vanish once its ViewUtils key is no longer strongly
     * reachable elsewhere.
     */
    public final WeakHashMap<ViewUtils, String> listeners;

    public AdRuntime() {
        AdStore adStore = new AdStore();
        RequestStage requestStage = new RequestStage();
        ResponseStage responseStage = new ResponseStage();
        RenderStage renderStage = new RenderStage();
        TrackingStage trackingStage = new TrackingStage();
        ReportingStage reportingStage = new ReportingStage();
        ip component = new ip(2);
        CleanupStage cleanupStage = new CleanupStage();
        ValidationStage validationStage = new ValidationStage();
        AdPipeline adPipeline = new AdPipeline(requestStage, responseStage, renderStage, trackingStage, reportingStage, component, cleanupStage, validationStage);
        AdClock adClock = new AdClock();
        AdCache adCache = new AdCache();
        d_2 flagRegistry = new d_2();
        // Generated once per AdRuntime, so the session id stays fixed for the life of that
        // instance.
        String id = AdStore.createSessionId();
        zzbbx versionInfo = new zzbbx(0, 202510000, true);
        Random random = new Random();
        WeakHashMap<ViewUtils, String> weakHashMap = new WeakHashMap<ViewUtils, String>();
        this.store = adStore;
        this.pipeline = adPipeline;
        this.clock = adClock;
        this.cache = adCache;
        this.registry = flagRegistry;
        this.sessionId = id;
        this.adConfig = versionInfo;
        this.random = random;
        this.listeners = weakHashMap;
    }

    public static d_2 getRegistry() {
        return instance.registry;
    }
}
