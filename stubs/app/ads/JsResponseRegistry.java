// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the registry of JavaScript calls waiting for an answer, by id.
package app.ads;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class JsResponseRegistry {
    public static final JsResponseRegistry instance = new JsResponseRegistry();

    public final Map<String, JsResponseCallback> pending = new ConcurrentHashMap<>();

    public void register(String id, JsResponseCallback callback) {
        pending.put(id, callback);
    }
}
