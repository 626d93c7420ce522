// Stands in for the throw helper that app.listener.DrmCallbackFunction calls (util.Errors.raise):
// it always throws.
package util;

public final class Errors {
    public static void raise() {
        throw new IllegalStateException();
    }
}
