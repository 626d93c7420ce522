package app.image;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import java.security.MessageDigest;

import util.OptionArrayMap;

/**
 * A map of {@link Option}s to values.
 */
public final class Options implements Key {

    public final ArrayMap<Option<?>, Object> values = new OptionArrayMap<>();

    @Override
    public void updateDigest(
            @NonNull MessageDigest messageDigest) {
        for (int i = 0; i < values.size(); i++) {
            Option<?> option = values.keyAt(i);
            Object value = values.valueAt(i);

            Option.DigestUpdater callback = option.digestUpdater;
            // The key's bytes are encoded once and cached on the option for later digests.
            if (option.keyBytes == null) {
                option.keyBytes = option.key.getBytes(CHARSET);
            }
            callback.update(option.keyBytes, value, messageDigest);
        }
    }

    public <T> T get(Option<T> option) {
        // Checking the key first means an explicitly stored null is returned as null, not replaced
        // by the default.
        return values.indexOfKey(option) >= 0 ? (T) values.getOrDefault(option, null) : option.defaultValue;
    }

    /**
     * Adds all the {@link Option}s in the given {@link Options}.  Any {@link
     * Option}s already in this {@link Options} object will be replaced if they are present in
     * {@code other}.
     */
    public void putAll(@NonNull Options other) {
        // Entries from other overwrite matching options already here. Options that exist only here
        // are kept.
        values.putAll((SimpleArrayMap<Option<?>, Object>) other.values);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Options) {
            Options other = (Options) o;
            return values.equals(other.values);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "Options{" + "values=" + values + '}';
    }
}
