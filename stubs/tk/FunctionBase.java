// Stands in for kotlin.jvm.internal.Lambda (the base of compiled lambdas) under the name tk.FunctionBase.
package tk;

public abstract class FunctionBase<R> extends kotlin.jvm.internal.Lambda<R> {
    public FunctionBase(int arity) {
        super(arity);
    }
}
