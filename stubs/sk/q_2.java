// Stands in for kotlin.jvm.functions.Function3 under its minified name sk.q_2, whose invoke is named a.
// a returns Object so that Kotlin lambdas and function values ending in Unit convert to this type, while callers
// name hk.k_2 (the minified Unit) as R.
package sk;

public interface q_2<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
    Object a(P1 p1, P2 p2, P3 p3);

    @Override
    @SuppressWarnings("unchecked")
    default R invoke(P1 p1, P2 p2, P3 p3) {
        return (R) a(p1, p2, p3);
    }
}
