// Stands in for kotlin.jvm.functions.Function1 under the name function.Callback1.
package function;

public interface Callback1<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
