// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a render gate: it runs a listener on its executor when it accepts the event's params (the
// stand-in accepts none).
package app.ads;

import java.util.Map;
import java.util.concurrent.Executor;

public class EventGate {
    public final Executor executor;

    public EventGate(Executor executor) {
        this.executor = executor;
    }

    public static boolean shouldHandle(EventGate gate, Map params) {
        return false;
    }
}
