// Stands in for kotlin.jvm.functions.Function4 under its minified name sk.r_2, whose invoke is named d.
// d returns Object so that Kotlin lambdas and function values ending in Unit convert to this type, while callers
// name hk.k_2 (the minified Unit) as R.
package sk;

public interface r_2<P1, P2, P3, P4, R> extends kotlin.jvm.functions.Function4<P1, P2, P3, P4, R> {
    Object d(P1 p1, P2 p2, P3 p3, P4 p4);

    @Override
    @SuppressWarnings("unchecked")
    default R invoke(P1 p1, P2 p2, P3 p3, P4 p4) {
        return (R) d(p1, p2, p3, p4);
    }
}
