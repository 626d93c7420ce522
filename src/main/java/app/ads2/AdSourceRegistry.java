/*
 * Contract for a store of ad sources that can add, filter by allowed names, look up, remove, and
 * report or await initialization.
 */
package app.ads2;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import java.util.List;

public interface AdSourceRegistry {

    void addAdSource(AdSource src);

    void setAllowedSources(List<String> list);

    AdSource getAdSource(AdSettings adSettings);

    AdSource getAdSourceOrNull(AdSettings adSettings);

    AdSource findAdSource(String name);

    void removeAdSource(AdSettings settings);

    boolean isInitialized();

    void onInitialized(Function0<Unit> onInitializedCallback);

    void destroy();
}
