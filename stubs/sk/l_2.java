// Stands in for kotlin.jvm.functions.Function1 under its minified name sk.l_2, whose invoke is named b.
// b returns Object so that Kotlin lambdas and function values ending in Unit convert to this type, while callers
// name hk.k_2 (the minified Unit) as R.
package sk;

public interface l_2<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
    Object b(P1 p1);

    @Override
    @SuppressWarnings("unchecked")
    default R invoke(P1 p1) {
        return (R) b(p1);
    }
}
