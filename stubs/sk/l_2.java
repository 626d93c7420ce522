// Stands in for kotlin.jvm.functions.Function1 under its minified name sk.l_2, whose invoke is named b.
package sk;

public interface l_2<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
    R b(P1 p1);

    @Override
    default R invoke(P1 p1) {
        return b(p1);
    }
}
