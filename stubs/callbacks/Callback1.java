// Stands in for kotlin.jvm.functions.Function1 under the name callbacks.Callback1.
package callbacks;

public interface Callback1<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
