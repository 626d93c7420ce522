// v.a_2: androidx.collection's ArrayMap under its minified name (handed on to the real class).
package v;

public class a_2<K, V> extends androidx.collection.ArrayMap<K, V> {
}
