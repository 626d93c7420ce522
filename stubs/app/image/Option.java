// Stands in for Glide's com.bumptech.glide.load.Option as app.image.Options reads it: its key,
// default value, cached key bytes and digest updater are open fields (Glide keeps them private).
package app.image;

import java.security.MessageDigest;

public final class Option<T> {
    public final String key;
    public final T defaultValue;
    public final DigestUpdater<T> digestUpdater;
    public volatile byte[] keyBytes;

    public Option(String key, T defaultValue, DigestUpdater<T> digestUpdater) {
        this.key = key;
        this.defaultValue = defaultValue;
        this.digestUpdater = digestUpdater;
    }

    /** Glide's Option.CacheKeyUpdater: adds an option's key and value to a cache key digest. */
    public interface DigestUpdater<T> {
        void update(byte[] keyBytes, T value, MessageDigest messageDigest);
    }
}
