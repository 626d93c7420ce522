// Stands in for Glide's com.bumptech.glide.util.CachedHashCodeArrayMap under the name
// app.image.Options gives it. Glide's class is final and only caches the map's hash code, so this
// is a plain androidx ArrayMap, which gives the same answers.
package util;

import androidx.collection.ArrayMap;

public final class OptionArrayMap<K, V> extends ArrayMap<K, V> {
}
