// Stands in for kotlin.jvm.functions.Function3 under its minified name sk.q_2, whose invoke is named a.
package sk;

public interface q_2<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
    R a(P1 p1, P2 p2, P3 p3);

    @Override
    default R invoke(P1 p1, P2 p2, P3 p3) {
        return a(p1, p2, p3);
    }
}
