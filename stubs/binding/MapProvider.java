// Stands in for dagger.internal.MapProviderFactory (named binding.MapProvider here): a provider of
// a map from keys to providers, kept unmodifiable.
package binding;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MapProvider<K, V> implements gk.a_2<Map<K, javax.inject.Provider<V>>> {
    private final Map<K, javax.inject.Provider<V>> contributions;

    public MapProvider(Map<K, javax.inject.Provider<V>> contributions, Object unused) {
        this.contributions = Collections.unmodifiableMap(new LinkedHashMap<>(contributions));
    }

    @Override
    public Map<K, javax.inject.Provider<V>> get() {
        return contributions;
    }
}
