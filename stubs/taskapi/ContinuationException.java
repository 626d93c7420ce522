// Stands in for Play Core's RuntimeExecutionException (a continuation's wrapped failure) under the
// name taskapi.ContinuationException.
package taskapi;

public class ContinuationException extends RuntimeException {
    public ContinuationException(Throwable cause) {
        super(cause);
    }
}
