// Stands in for kotlin.Unit under the name result.VoidResult (the result type of callbacks that return nothing).
package result;

public final class VoidResult {
    public static final VoidResult INSTANCE = new VoidResult();

    private VoidResult() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
