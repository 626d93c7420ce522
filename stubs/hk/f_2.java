// Stands in for kotlin.Pair under its minified name hk.f_2 (a = component1, b = component2, c = getFirst, d = getSecond); hands on to a real kotlin.Pair.
package hk;

import java.io.Serializable;
import kotlin.Pair;

public final class f_2<A, B> implements Serializable {
    private final Pair<A, B> pair;

    public f_2(A first, B second) {
        this.pair = new Pair<>(first, second);
    }

    public final A a() {
        return pair.component1();
    }

    public final B b() {
        return pair.component2();
    }

    public final A c() {
        return pair.getFirst();
    }

    public final B d() {
        return pair.getSecond();
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof f_2 && pair.equals(((f_2<?, ?>) other).pair));
    }

    @Override
    public int hashCode() {
        return pair.hashCode();
    }

    @Override
    public String toString() {
        return pair.toString();
    }
}
