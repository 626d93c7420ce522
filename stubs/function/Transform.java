// Stands in for androidx.arch.core.util.Function (Room's AutoCloser runs one over the open
// database) under the name function.Transform: the real interface (apply).
package function;

public interface Transform extends androidx.arch.core.util.Function<Object, Object> {
}
