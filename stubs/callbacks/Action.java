// Stands in for kotlin.jvm.functions.Function0 under the name callbacks.Action.
package callbacks;

public interface Action<R> extends kotlin.jvm.functions.Function0<R> {
}
