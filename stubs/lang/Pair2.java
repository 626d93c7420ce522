// Stands in for kotlin.Pair under the name lang.Pair2; hands on to a real kotlin.Pair.
package lang;

import java.io.Serializable;
import kotlin.Pair;

public final class Pair2<A, B> implements Serializable {
    private final Pair<A, B> pair;

    public Pair2(A first, B second) {
        this.pair = new Pair<>(first, second);
    }

    public final A getFirst() {
        return pair.getFirst();
    }

    public final B getSecond() {
        return pair.getSecond();
    }

    public final A component1() {
        return pair.component1();
    }

    public final B component2() {
        return pair.component2();
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof Pair2 && pair.equals(((Pair2<?, ?>) other).pair));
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
