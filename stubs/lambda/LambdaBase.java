// Stands in for kotlin.jvm.internal.Lambda (the base of compiled lambdas: an arity and a readable toString) under the
// name lambda.LambdaBase. Its subclasses name their exact kotlin.jvm.functions.FunctionN type beside this raw base, so
// it carries Lambda's members without inheriting kotlin.Function itself (one class may not inherit Function twice).
package lambda;

import java.io.Serializable;

public abstract class LambdaBase implements Serializable {
    private final int arity;

    public LambdaBase(int arity) {
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }

    @Override
    public String toString() {
        return getClass().getName();
    }
}
