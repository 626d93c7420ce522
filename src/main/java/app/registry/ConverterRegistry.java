/*
 * Keeps converter entries grouped under string keys, in the order each key was first seen, and
 * answers which target classes can be reached from a source class. getOrCreateEntries registers a
 * key and returns its list for callers to add entries to. findConverters walks the keys in that
 * order and collects each distinct matching target class. Both methods lock on the registry.
 */
package app.registry;

import com.bumptech.glide.load.ResourceDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConverterRegistry {

    public final List<String> keys = new ArrayList<>();
    public final Map<String, List<ConverterEntry<?, ?>>> entriesByKey = new HashMap<>();

    /**
     * Returns the same list object for a key on every call, so entries added through it show up in
     * later lookups. A new key is appended to keys only once.
     */
    public final synchronized List<ConverterEntry<?, ?>> getOrCreateEntries(String key) {
        if (!keys.contains(key)) {
            keys.add(key);
        }

        List<ConverterEntry<?, ?>> entries = entriesByKey.get(key);
        if (entries == null) {
            entries = new ArrayList<>();
            entriesByKey.put(key, entries);
        }
        return entries;
    }

    public synchronized <T, R> List<Class<R>> findConverters(Class<T> sourceClass, Class<R> targetClass) {
        List<Class<R>> result = new ArrayList<>();

        for (String key : keys) {
            List<ConverterEntry<?, ?>> entries = entriesByKey.get(key);
            if (entries == null) {
                continue;
            }

            for (ConverterEntry<?, ?> entry : entries) {
                // An entry matches when its source accepts sourceClass and its target fits
                // targetClass. For example, an entry from Object to String matches a request from
                // Integer to CharSequence. A target reached through several entries is listed
                // once.
                if (entry.matches(sourceClass, targetClass) && !result.contains(entry.targetClass)) {
                    result.add((Class<R>) entry.targetClass);
                }
            }
        }

        return result;
    }

    public static class ConverterEntry<T, R> {
        public final Class<T> sourceClass;
        public final Class<R> targetClass;
        public final ResourceDecoder<T, R> factory;

        public ConverterEntry(Class<T> sourceClass, Class<R> targetClass,
                       ResourceDecoder<T, R> factory) {
            this.sourceClass = sourceClass;
            this.targetClass = targetClass;
            this.factory = factory;
        }

        public boolean matches(Class<?> sourceClassToMatch, Class<?> targetClassToMatch) {
            return sourceClass.isAssignableFrom(sourceClassToMatch)
                    && targetClassToMatch.isAssignableFrom(targetClass);
        }
    }
}
