// Stands in for kotlin.jvm.functions.Function2 under its minified name sk.p_2, whose invoke is named e.
// e returns Object so that Kotlin lambdas and function values ending in Unit convert to this type, while callers
// name hk.k_2 (the minified Unit) as R.
package sk;

public interface p_2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
    Object e(P1 p1, P2 p2);

    @Override
    @SuppressWarnings("unchecked")
    default R invoke(P1 p1, P2 p2) {
        return (R) e(p1, p2);
    }
}
