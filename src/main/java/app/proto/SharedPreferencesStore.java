/*
 * Exposes an Android SharedPreferences as a ValueSource, reading the whole preference map on first
 * lookup and caching it for later key lookups. Instances live in a static map guarded by the class
 * lock, and clearInstances detaches each instance's change listener before emptying that map.
 */
package app.proto;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.StrictMode;

import java.util.Map;

public final class SharedPreferencesStore implements ValueSource {
  public static final Map<String, SharedPreferencesStore> INSTANCES =
      new collection.ArrayBackedMap<>();
  public SharedPreferences preferences;
  public SharedPreferences.OnSharedPreferenceChangeListener listener;
  public Object lock;

  /**
   * Volatile so the unlocked null check in getValue sees a map fully published by another thread.
   */
  public volatile Map<String, ?> cache;

  public static SharedPreferencesStore getInstance(Context context) {
    if (StoreAvailability.isBlocked()) {
      throw null;
    }
    synchronized (SharedPreferencesStore.class) {
      SharedPreferencesStore store = INSTANCES.get(null);
      if (store != null) {
        return store;
      }

      StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskReads();
      try {
        // No store can be created here; this always fails.
        throw null;
      } finally {
        StrictMode.setThreadPolicy(oldPolicy);
      }
    }
  }

  /** Clear all cached SharedPreferences instances. */
  public static synchronized void clearInstances() {
    for (SharedPreferencesStore store : INSTANCES.values()) {
      store.preferences.unregisterOnSharedPreferenceChangeListener(store.listener);
    }
    INSTANCES.clear();
  }

  @Override
  public Object getValue(String key) {
    if (this.cache == null) {
      // Rechecked under the lock so concurrent first callers load the map only once.
      synchronized (lock) {
        if (this.cache == null) {
          // StrictMode is relaxed only while loading, and finally restores the previous policy
          // even if getAll throws.
          StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskReads();
          try {
            // SharedPreferences loading actually reads from disk.
            this.cache = this.preferences.getAll();
          } finally {
            StrictMode.setThreadPolicy(oldPolicy);
          }
        }
      }
    }

    return this.cache != null ? this.cache.get(key) : null;
  }
}
