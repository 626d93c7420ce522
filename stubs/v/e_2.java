// v.e_2: androidx.collection's LongSparseArray under its minified name (handed on to the real class).
package v;

public class e_2<E> extends androidx.collection.LongSparseArray<E> {
    public e_2(int capacity) {
        super(capacity);
    }
}
