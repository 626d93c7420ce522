// Stands in for dagger.internal.MapProviderFactory (a provider of an unmodifiable map of providers) under the name
// binding.MapProvider. The second constructor argument is the synthetic-constructor marker and is ignored.
package binding;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.inject.Provider;

public final class MapProvider<K, V> implements Provider<Map<K, Provider<V>>> {
    private final Map<K, Provider<V>> contributingMap;

    public MapProvider(Map<K, Provider<V>> map, Object marker) {
        this.contributingMap = Collections.unmodifiableMap(new LinkedHashMap<>(map));
    }

    @Override
    public Map<K, Provider<V>> get() {
        return contributingMap;
    }
}
