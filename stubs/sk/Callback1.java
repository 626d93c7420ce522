// Stands in for kotlin.jvm.functions.Function1 under the name sk.Callback1.
package sk;

public interface Callback1<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
