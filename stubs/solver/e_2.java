// solver.e_2: ConstraintLayout's Pools.SimplePool under its minified name: a pool of up to size
// objects (CacheHolder only builds them).
package solver;

public class e_2<T> {
    final Object[] pool;

    public e_2(int size, int count) {
        pool = new Object[size];
    }
}
