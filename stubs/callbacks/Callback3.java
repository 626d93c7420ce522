// Stands in for kotlin.jvm.functions.Function4 under the name callbacks.Callback3.
package callbacks;

public interface Callback3<P1, P2, P3, P4, R> extends kotlin.jvm.functions.Function4<P1, P2, P3, P4, R> {
}
